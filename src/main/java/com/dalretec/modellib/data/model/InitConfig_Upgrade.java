/*
 * Declares InitConfig_Upgrade as an empty class with no fields or methods.
 */
package com.dalretec.modellib.data.model;

public class InitConfig_Upgrade {
}
