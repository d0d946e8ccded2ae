/*
 * Declares one hook, cascadeDelete; Friend implements it by deleting only its own row.
 */
package com.dalretec.modellib.data.db;

/**
 * A stored object that deletes the objects it owns along with itself.
 */
public interface CascadeDelete {
    void cascadeDelete();
}
