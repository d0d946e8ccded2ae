/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dalretec.modellib.data.model.live;

public class LiveAnchorEndResult {
}
