/*
 * Gson model of one page of posts. The JSON array under "data" becomes list and each element is
 * parsed as a DynamicDetailModel; a missing key leaves list null rather than empty.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a tab's posts (nearby/blogs.php), shaped like SearchResult: the items under "data".
 */
public class DynamicResult {

    @SerializedName("data")
    public List<DynamicDetailModel> list;
}
