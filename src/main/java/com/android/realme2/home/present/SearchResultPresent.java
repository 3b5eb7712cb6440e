/*
 * Looks up a product by id through SearchResultDataSource and passes the result to the view with
 * refreshProductData. Error and empty responses both pass null, so the view has a single signal
 * for no product.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.home.contract.SearchResultContact;
import com.android.realme2.home.model.data.SearchResultDataSource;
import com.android.realme2.home.model.entity.SearchProductEntity;

/**
 * Search result present
 */
public class SearchResultPresent extends SearchResultContact.Present {
    public SearchResultPresent(SearchResultContact.View view) { super(view); }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new SearchResultDataSource();
    }

    @Override
    public void searchProduct(String productId) {
        if(mView == null) {
            return;
        }

        // mView is checked again in each callback because the response may arrive after the view
        // has been detached.
        mDataSource.searchProduct(productId, new CommonCallback<SearchProductEntity>() {
            @Override
            public void onSuccess(SearchProductEntity data) {
                if (mView != null) {
                    mView.refreshProductData(data);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.refreshProductData(null);
                }
            }

            @Override
            public void onEmpty() {
                // The base onEmpty runs first, then the view is given null exactly as on error.
                super.onEmpty();
                if (mView != null) {
                    mView.refreshProductData(null);
                }
            }
        });
    }
}
