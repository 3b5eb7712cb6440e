/*
 * Renders a post body that has been split into typed HTML pieces. Each piece is drawn by one of
 * seven delegates, chosen by its numeric type: 1 is unknown HTML, 2 and 4 are text, 3 an image, 5
 * a video, 6 a spacer line and 7 a zip file. Null items and any other code get a hidden
 * placeholder. Each delegate casts the item to the subclass for its type, so a type code must
 * match the entity's class. Text is highlighted with keywords from KeywordHelper, and images and
 * video are sized to the screen width minus a margin. Image taps open a photo preview over the
 * post's covers, while video and zip taps go to consumers set through the setters, whose
 * exceptions are swallowed.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.utils.LinkUtils;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.post.model.entity.KeywordEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlImageEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlLocalLineEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlTextEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlUnknownEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlVideEntity;
import com.android.realme2.post.util.HtmlDealManager.HtmlZipEntity;
import com.android.realme2.post.util.KeywordHelper;
import com.android.realme2.post.view.PreviewPhotoActivity;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.SizeUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PostDetailHtmlAdapter extends MultiItemTypeAdapter<HtmlEntity> {
    /**
     * Receives only the zip's url; may stay null, in which case zip taps do nothing.
     */
    private Consumer<String> mZipClickListener;
    private Consumer<HtmlVideEntity> mVideoClickListener;
    private PostEntity mPostEntity;
    /**
     * Margin in pixels subtracted from the screen width for images and video; mDp20 is subtracted
     * as well inside blockquotes.
     */
    private int mDp32 = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_32);
    private int mDp20 = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_20);

    public PostDetailHtmlAdapter(Context context, List<HtmlEntity> datas, PostEntity postEntity) {
        super(context, datas);
        this.mPostEntity = postEntity;
        // Each type code is claimed by exactly one delegate, and DefaulAdapter takes null items
        // and every code outside 1–7, so no item is left without a match.
        addItemViewDelegate(new DefaulAdapter());
        addItemViewDelegate(new ZipAdapter());
        addItemViewDelegate(new LocalLineAdapter());
        addItemViewDelegate(new UnknownAdapter());
        addItemViewDelegate(new TextAdapter());
        addItemViewDelegate(new ImageAdapter());
        addItemViewDelegate(new VideoAdapter());
    }

    /**
     * Colors each configured keyword inside the given span through LinkUtils and returns that same
     * object; with no keywords the span comes back unchanged.
     */
    private Spanny dealContentKeywordsSpan(Spanny spannable) {
        ThemeUtils.init(mContext);
        List<KeywordEntity> keywordList = KeywordHelper.get().getKeywords();
        if (CollectionUtils.isNotEmpty(keywordList)) {
            for (KeywordEntity keyword : keywordList) {
                LinkUtils.findAndSpanIgnoreUpperCase(spannable, keyword,
                        mContext.getResources().getColor(R.color.color_333333));
            }
        }
        return spannable;
    }

    /**
     * 默认类型
     */
    private class DefaulAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_unknown;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            // Starts as true, so null items and unlisted codes fall here, and convert just hides
            // the text.
            boolean result = true;
            if (item != null) {
                switch (item.type) {
                    case 1:
                    case 3:
                    case 7:
                    case 5:
                    case 2:
                    case 4:
                    case 6:
                        result = false;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            TextView textView = holder.getView(R.id.tv_content);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 无法识别的类型
     */
    private class UnknownAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_unknown;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 1:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            // Unknown content is parsed as HTML, with its links made clickable through
            // LinkMovementMethod.
            HtmlUnknownEntity entity = (HtmlUnknownEntity) item;

            TextView textView = holder.getView(R.id.tv_content);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(entity.content));
        }
    }

    /**
     * 文本
     */
    private class TextAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_text;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 2:
                        result = true;
                        break;
                    case 4:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            HtmlTextEntity entity = (HtmlTextEntity) item;

            holder.setVisible(R.id.view_blockquote, entity.parentIsBlockquote);
            TextView textView = holder.getView(R.id.tv_content);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setVisibility(View.VISIBLE);
            // Type 4 shows empty text but keeps the layout and the blockquote bar; type 2 shows
            // its span with keywords highlighted.
            CharSequence content = entity.type == 4 ? "" : dealContentKeywordsSpan(entity.getSpanContent());
            textView.setText(content);
        }
    }

    /**
     * 局部线条
     */
    private class LocalLineAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_local_line;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 6:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            HtmlLocalLineEntity entity = (HtmlLocalLineEntity) item;

            View view = holder.getView(R.id.fl_line);
            try {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    // The entity's height in dp is converted to pixels; any failure is ignored and
                    // leaves the height as it was.
                    params.height = SizeUtils.dp2px(entity.height);
                    view.setLayoutParams(params);
                }
            } catch (Exception w) {
                // ignore
            }
        }
    }

    /**
     * 图片
     */
    private class ImageAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_img;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 3:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            HtmlImageEntity entity = (HtmlImageEntity) item;

            holder.getConvertView().setOnClickListener(v -> {
                // Items ending in /play.svg are not opened, and such urls are also filtered out of
                // the gallery list. mPostEntity and its covers are read at click time.
                if (entity.url.endsWith("/play.svg")) {
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                for (String url : mPostEntity.covers) {
                    if (url.endsWith("/play.svg")) {
                        continue;
                    }
                    urls.add(url);
                }
                PreviewPhotoActivity.start(mContext, entity.url, urls);
            });

            holder.setVisible(R.id.view_blockquote, entity.parentIsBlockquote);

            ImageView imageView = holder.getView(R.id.iv_content);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();

            // The width and height strings are parsed as floats, and a missing or non-numeric
            // value becomes 0. If either is not positive, the 328 by 184 ratio is used instead.
            float mWidth = 0;
            float mHeight = 0;
            try {
                mWidth = Float.valueOf(entity.width);
            } catch (Exception e) {
                mWidth = 0;
            }
            try {
                mHeight = Float.valueOf(entity.height);
            } catch (Exception e) {
                mHeight = 0;
            }

            if (mWidth <= 0 || mHeight <= 0) {
                mWidth = 328;
                mHeight = 184;
            }

            // Example: if the screen is 1080 px wide and dp_32 resolves to 96 px, the width is
            // 984. Inside a blockquote, with dp_20 at 60 px, it is 924. With the fallback ratio
            // the height is then 924 × 184 / 328 = 518.3, cast down to 518.
            int maxSpaceSize = ThemeUtils.getScreenWidth() - mDp32;
            if (entity.parentIsBlockquote) {
                maxSpaceSize -= mDp20;
            }
            params.width = maxSpaceSize;
            params.height = (int) (params.width * (mHeight / mWidth));
            imageView.setLayoutParams(params);
            ImageLoader2.getInstance().loadImage(mContext, entity.url, imageView);
        }
    }

    /**
     * 视频
     */
    private class VideoAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_video;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 5:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            HtmlVideEntity entity = (HtmlVideEntity) item;

            holder.getConvertView().setOnClickListener(v -> {
                try {
                    if (mVideoClickListener != null) {
                        // The consumer is optional and read at click time; any exception it throws
                        // is ignored.
                        mVideoClickListener.accept(entity);
                    }
                } catch (Exception e) {
                    // ignore
                }
            });

            ImageView imageView = holder.getView(R.id.iv_content);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();

            int maxSpaceSize = ThemeUtils.getScreenWidth() - mDp32;
            params.width = maxSpaceSize;
            // 0.5625 is 9/16, giving a 16:9 frame. Example: a width of 984 gives 553.5, which
            // Math.round makes 554 before the cast to int.
            params.height = (int) Math.round(maxSpaceSize * 0.5625);
            imageView.setLayoutParams(params);
            ImageLoader2.getInstance().loadImage(mContext, entity.posterUrl, imageView);
        }
    }

    /**
     * 压缩文件
     */
    private class ZipAdapter implements ItemViewDelegate<HtmlEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_post_detail_html_zip;
        }

        @Override
        public boolean isForViewType(HtmlEntity item, int position) {
            boolean result = false;
            if (item != null) {
                switch (item.type) {
                    case 7:
                        result = true;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        @Override
        public void convert(ViewHolder holder, HtmlEntity item, int position) {
            HtmlZipEntity entity = (HtmlZipEntity) item;

            holder.setVisible(R.id.view_blockquote, entity.parentIsBlockquote);

            ImageView imageView = holder.getView(R.id.iv_cover);
            TextView textView = holder.getView(R.id.tv_size);

            ImageLoader2.getInstance().loadImage(mContext, entity.imgurl, imageView);
            // The size is shown exactly as the entity's string gives it.
            textView.setText(entity.size);

            holder.getConvertView().setOnClickListener(v -> {
                try {
                    if (mZipClickListener != null) {
                        mZipClickListener.accept(entity.url);
                    }
                } catch (Exception e) {
                    // ignore
                }
            });
        }
    }

    /**
     * The consumer is read when a tap happens, so it can be set before or after items are bound.
     */
    public void setVideoClickListener(Consumer<HtmlVideEntity> videoClickListener) {
        this.mVideoClickListener = videoClickListener;
    }

    public void setZipClickListener(Consumer<String> zipClickListener) {
        this.mZipClickListener = zipClickListener;
    }

}
