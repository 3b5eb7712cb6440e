/*
 * Implements the personal-info-collection data source contract with an empty body.
 */
package com.android.realme2.settings.model.data;

import com.android.realme2.settings.contract.PersonalInfoCollectionContract;

public class PersonalInfoCollectionDataSource implements PersonalInfoCollectionContract.DataSource {
}
