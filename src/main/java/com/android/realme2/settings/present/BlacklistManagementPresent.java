/*
 * Presents a paged blacklist of members. getBlacklist asks the data source for one page, and its
 * callback either replaces or appends to the view's list and records the page the server reports.
 * removeBlacklist sends one member's id for removal and, on success, tells the view to drop that
 * member. Every callback checks the view again, because it can be gone by the time the request
 * returns.
 */
package com.android.realme2.settings.present;

import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.BlacklistManagementContract;
import com.android.realme2.settings.model.data.BlacklistManagementDataSource;

import java.util.List;

public class BlacklistManagementPresent extends BlacklistManagementContract.Present {

  /**
   * Last page the server reported; it stays zero until the first successful load, so a load-more
   * before any refresh asks for page 1.
   */
  private int mPage = 0;

  public BlacklistManagementPresent(BlacklistManagementContract.View view) {
    super(view);
  }

  @Override
  protected void initModel() {
    super.initModel();
    mDataSource = new BlacklistManagementDataSource();
  }

  @Override
  public void getBlacklist(final boolean isRefresh) {
    if (mView == null) {
      return;
    }
    // A refresh always restarts at page 1; otherwise the request asks for the page after the last
    // one loaded, e.g. mPage 3 requests page 4.
    int page = isRefresh ? 1 : mPage + 1;
    mDataSource.getBlacklist(page, new CommonListCallback<MineInfoEntity>() {

      @Override
      public void onEmpty(List<MineInfoEntity> list) {
        super.onEmpty(list);
        // Only a refresh shows the empty view; an empty load-more keeps the list and mPage and
        // ends with no further pages.
        if (isRefresh && mView != null) {
          mView.showEmptyView(true);
        } else if (mView != null) {
          mView.showSuccessView(false, false);
        }
      }

      @Override
      public void onSuccess(List<MineInfoEntity> list, ListPageInfoEntity pageInfo) {
        if (mView == null) {
          return;
        }
        mPage = pageInfo.currentPage;
        // Caches the total blacklist count under a fixed key, cast to int from the page info's
        // total.
        Config.putInt("cache_blacklist_num", (int) pageInfo.totalElements);
        if (isRefresh) {
          // The second argument is !isLast, which is true while more pages remain after this one.
          mView.showSuccessView(true, !pageInfo.isLast);
          mView.refreshList(list);
        } else {
          mView.showSuccessView(false, !pageInfo.isLast);
          mView.loadList(list);
        }
      }

      @Override
      public void onError(String msg, int code) {
        if (mView == null) {
          return;
        }
        mView.toastErrorMsg(msg);
      }
    });
  }

  @Override
  public void removeBlacklist(final MineInfoEntity member) {
    if (mView == null) {
      return;
    }
    mDataSource.removeBlacklist(member.id, new CommonCallback<String>() {
      @Override
      public void onSuccess(String data) {
        if (mView != null) {
          mView.removeBlacklist(member);
        }
      }

      @Override
      public void onError(String msg, int code) {
        if (mView != null) {
          mView.toastErrorMsg(msg);
        }
      }
    });
  }
}
