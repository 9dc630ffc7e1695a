/*
 * Pairs a mutable name with an image resource number, and compares and hashes by both.
 */
package com.galverix.calculator.measurement.helpers.datamodel;

import checks.NullChecks;

public final class ZameenItem {
    public final int itemImage;
    /**
     * Renaming an item that sits in a hash-based collection changes its hashCode, so the item is
     * no longer found there; hashCode also needs this to be non-null.
     */
    public String itemName;

    public ZameenItem(String itemName, int itemImage) {
        this.itemName = itemName;
        this.itemImage = itemImage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZameenItem)) {
            return false;
        }
        ZameenItem zameenItem = (ZameenItem) obj;
        return NullChecks.areEqual(this.itemName, zameenItem.itemName) && this.itemImage == zameenItem.itemImage;
    }

    public final int hashCode() {
        return (this.itemName.hashCode() * 31) + this.itemImage;
    }

    public final String toString() {
        return "ZameenItem(itemName=" + this.itemName + ", itemImage=" + this.itemImage + ')';
    }
}
