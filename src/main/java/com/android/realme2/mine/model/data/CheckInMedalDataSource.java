/*
 * Implements CheckInMedalContract.DataSource without declaring any members of its own.
 */
package com.android.realme2.mine.model.data;

import com.android.realme2.mine.contract.CheckInMedalContract;

public class CheckInMedalDataSource implements CheckInMedalContract.DataSource {
}
