package com.dalretec.modellib.data.model;

import f.c.m3;
import f.c.w5.l_2;

/**
 * Only named as a type; no member is read.
 */
public class Plist extends m3 {

    public Plist() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
