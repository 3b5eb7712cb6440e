/*
 * Shows one recommended product card for a post, with a rounded image, name and price, built from
 * the Parcelable under "product" and the post id under "forumId". Tapping the card logs two
 * analytics click events, the second carrying the post id, then opens the product detail page
 * using the product's spuid and link.
 */
package com.android.realme2.post.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.community.databinding.FragmentProductRecommendBinding;

public class ProductRecommendFragment extends BaseFragment<FragmentProductRecommendBinding> {

    /**
     * Read in init and dereferenced without a null check in initViews, so the "product" argument
     * must be present.
     */
    private RecommendProductEntity mProduct;
    private String mPostId;

    @Override
    protected FragmentProductRecommendBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductRecommendBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mProduct = getArguments().getParcelable("product");
            mPostId = getArguments().getString("forumId");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews(View view) {
        mBinding.ivProduct.setRadius(requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_8));
        ImageLoader2.getInstance().loadImage(getActivity(), mProduct.productImage, mBinding.ivProduct);
        mBinding.tvProductName.setText(mProduct.productName);
        // The currency symbol is concatenated directly in front of the price with no locale
        // formatting, which is why the SetTextI18n lint warning is suppressed.
        mBinding.tvProductPrice.setText(mProduct.productCurrencySymbol + mProduct.productPrice);

        mBinding.layoutProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                AnalyticsHelper.get().logClickEvent("Post_Details", "Details_Recommend_Event", "empty");
                // The post id from the "forumId" argument goes out as the parameter of this event,
                // tying the store click to the post it came from.
                AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Post_Details",
                        "jump_out", mPostId);
                LinkUtils.openProductDetailPage(getActivity(), mProduct.productSpuid, mProduct.productLink, "postdetailed");
            }
        });
    }
}
