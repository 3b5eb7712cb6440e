/*
 * Implements the personal-info-collection detail data source contract without declaring any
 * members of its own.
 */
package com.android.realme2.settings.model.data;

import com.android.realme2.settings.contract.PersonalInfoCollectionDetailContract;

public class PersonalInfoCollectionDetailDataSource
        implements PersonalInfoCollectionDetailContract.DataSource {
}
