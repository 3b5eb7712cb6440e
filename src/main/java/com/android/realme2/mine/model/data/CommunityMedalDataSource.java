/*
 * Package-private CommunityMedalContract.DataSource implementation that declares no members of its
 * own.
 */
package com.android.realme2.mine.model.data;

import com.android.realme2.mine.contract.CommunityMedalContract;

class CommunityMedalDataSource implements CommunityMedalContract.DataSource {
}
