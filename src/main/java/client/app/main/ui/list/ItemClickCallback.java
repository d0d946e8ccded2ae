/*
 * Single-method callback, with no arguments, for an item click.
 */
package client.app.main.ui.list;

/**
 * Told when a list item was clicked.
 */
public interface ItemClickCallback {

    void onItemClicked();
}
