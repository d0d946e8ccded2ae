package com.dalretec.modellib.data.model;

/**
 * The answer of user/update.php; no member is read.
 */
public class UserUpdateResp {
}
