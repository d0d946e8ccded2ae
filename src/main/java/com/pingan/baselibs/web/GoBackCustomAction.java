package com.pingan.baselibs.web;

/**
 * A web page's custom action for the back key. GameWebPop only holds a field of this type.
 */
public interface GoBackCustomAction {
}
