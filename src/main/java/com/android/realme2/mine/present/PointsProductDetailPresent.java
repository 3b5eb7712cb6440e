/*
 * Presents a points-shop product detail screen: each user action calls a data source
 * asynchronously, and its callback updates the view or does nothing if the view is gone. initModel
 * creates the product and photo data sources, which the request methods use without a null check,
 * so it must run before any of them. Exchange takes two calls: clickPointsExchange runs a check
 * and only on success asks the view to show its dialog, and submitExchange sends the exchange and
 * hands the returned order id to the view's address dialog.
 */
package com.android.realme2.mine.present;

import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.mine.contract.PointsProductDetailContract;
import com.android.realme2.mine.model.data.PointsProductDetailDataSource;
import com.android.realme2.mine.model.entity.PointsExchangeEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;
import com.android.realme2.post.model.data.PreviewPhotoDataSource;
import com.lanmenix.base.util.ToastUtils;

public class PointsProductDetailPresent extends PointsProductDetailContract.Present {

    /**
     * Compared with the lower-cased URL, so a link ending ".ZIP" matches too.
     */
    private static final String ZIP = ".zip";
    final int sec = 1000;//秒
    final int min = sec * 60;//分
    final int hour = min * 60;//小时
    private String tvTimeStr = "";
    private PreviewPhotoDataSource mPhotoDataSource;
    /**
     * Last .zip link caught by onOverrideUrlLoading, kept for getZipUrl; null until one is seen,
     * overwritten by each later one.
     */
    private String mZipUrl;

    public PointsProductDetailPresent(PointsProductDetailContract.View view) {
        super(view);
    }

    /**
     * Fetches a watermarked URL and saves that to the gallery. The loading dialog is hidden in
     * both callbacks, and on error the message is toasted and nothing is saved. On success the
     * save runs even if the view has gone; only the dialog hiding needs the view.
     */
    private void getWaterMarkUrl(String url) {
        if (mView == null) {
            return;
        }
        mView.showLoadingDialog();
        mPhotoDataSource.getWaterMarkUrl(url, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.hideLoadingDialog();
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(String result) {
                ImageUtils.saveToGallery(result);
                if (mView != null) {
                    mView.hideLoadingDialog();
                }
            }
        });
    }

    /**
     * 取消订阅
     */
    @Override
    public void clickDisSubscription(String postId) {
        if (mView == null) {
            return;
        }
        // On success the returned string is toasted and the view refreshes so the shown
        // subscription state is current; on error only the message is shown.
        mDataSource.disSubscription(postId, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                ToastUtils.showToast(result);
                mView.refreshview();
            }
        });

    }

    @Override
    public void clickPointsExchange(final String mPostId) {
        if (mView == null) {
            return;
        }
        // Only a passing check opens the view's dialog for this post id; a failure shows its
        // message and ends the flow there.
        mDataSource.exchangeCheck(mPostId, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                mView.showDialog(mPostId);
            }
        });
    }

    /**
     * 订阅
     */
    @Override
    public void clickSubscription(String postId) {
        if (mView == null) {
            return;
        }
        mDataSource.subscription(postId, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                ToastUtils.showToast(result);
                mView.refreshview();
            }
        });
    }

    /**
     * URLs that NetworkHelper marks as watermark-enabled take the network path with a loading
     * dialog; any other URL is saved to the gallery directly.
     */
    @Override
    public void downloadImageWithWaterMark(String url) {
        if (mView == null) {
            return;
        }
        if (NetworkHelper.isEnableWaterMarkUrl(url)) {
            getWaterMarkUrl(url);
        } else {
            ImageUtils.saveToGallery(url);
        }
    }

    /**
     * Switches the view between error, empty and content states. An entity whose id is null or
     * empty counts as empty, the same as the onEmpty callback. mDataSource is cast to the
     * contract's DataSource to reach getPostDetail.
     */
    @Override
    public void getPostDetail(String postId) {
        if (mView == null) {
            return;
        }
        ((PointsProductDetailContract.DataSource) mDataSource).getPostDetail(postId, new CommonCallback<PointsProductEntity>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(msg);
            }

            @Override
            public void onSuccess(PointsProductEntity dataEntity) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.isEmpty(dataEntity.id)) {
                    mView.showEmptyView();
                } else {
                    mView.showSuccessView();
                    mView.refreshData(dataEntity);
                }
            }

            @Override
            public void onEmpty() {
                if (mView == null) {
                    return;
                }
                mView.showEmptyView();
            }
        });
    }

    public String getZipUrl() {
        return mZipUrl;
    }

    /**
     * Guests are sent to login instead; the record page opens only for a logged-in user.
     */
    @Override
    public void gotoPointsExchangeRecord(String url) {
        if (mView == null) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        mView.toPointsExchangeRecordActivity(url);
    }


    /**
     * The base setup runs first, then mDataSource is replaced with the product data source.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PointsProductDetailDataSource();
        mPhotoDataSource = new PreviewPhotoDataSource();
    }

    /**
     * Returns true, meaning the link is handled here, only for a non-empty URL with a view
     * attached that ends with .zip once lower-cased; the URL is then kept and the download dialog
     * shown. A link ending "/pack.ZIP" becomes "/pack.zip" and returns true, while one ending
     * "/pack.zip?x=1" returns false.
     */
    @Override
    public boolean onOverrideUrlLoading(String url) {
        boolean ret = !TextUtils.isEmpty(url) && (null != mView) && url.toLowerCase().endsWith(ZIP);
        if (ret) {
            mZipUrl = url;
            mView.showDownloadZipDialog();
        }
        return ret;
    }

    @Override
    public void submitExchange(String mPostId) {
        if (mView == null) {
            return;
        }
        ((PointsProductDetailContract.DataSource) mDataSource).submitExchange(mPostId, new CommonCallback<PointsExchangeEntity>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(PointsExchangeEntity dataEntity) {
                if (mView == null) {
                    return;
                }
                // A toast appears only for a non-empty showMsg; the address dialog opens for any
                // non-null entity.
                if (dataEntity != null && !TextUtils.isEmpty(dataEntity.showMsg)) {
                    ToastUtils.showToast(dataEntity.showMsg);
                }
                if (dataEntity != null) {
                    mView.showAddressDialog(dataEntity.orderId);
                }
            }
        });
    }

}
