/*
 * Plain Gson model of one post. Each public String field is filled from the JSON key named in its
 * annotation, and a key missing from the answer leaves that field null.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * One post: who wrote it and its text (the field names of nearby/blogs/add.php).
 */
public class DynamicDetailModel {

    @SerializedName("blogid")
    public String blogid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("description")
    public String description;
}
