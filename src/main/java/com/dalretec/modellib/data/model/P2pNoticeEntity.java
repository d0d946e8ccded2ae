/*
 * Declares P2pNoticeEntity as an empty class with no fields or methods.
 */
package com.dalretec.modellib.data.model;

public class P2pNoticeEntity {
}
