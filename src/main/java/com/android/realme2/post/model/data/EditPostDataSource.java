/*
 * Implements EditPostContract.DataSource without declaring any members of its own.
 */
package com.android.realme2.post.model.data;

import com.android.realme2.post.contract.EditPostContract;

public class EditPostDataSource implements EditPostContract.DataSource {

}
