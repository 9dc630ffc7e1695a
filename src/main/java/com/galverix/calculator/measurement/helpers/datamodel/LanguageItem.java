/*
 * Holds one language choice as a value: a code, a display name, a flag resource number and a
 * mutable selection mark, with equality over all four fields.
 */
package com.galverix.calculator.measurement.helpers.datamodel;

import checks.NullChecks;

public final class LanguageItem {
    public final String languageCode;
    public final String languageName;
    public final int countryFlag;
    /**
     * This is the only mutable field, and equals and hashCode include it, so toggling it on an
     * item held in a HashSet or used as a HashMap key leaves that entry filed under its old hash.
     */
    public boolean isSelected;

    public LanguageItem(int countryFlag, String languageCode, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        this.isSelected = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        if (!NullChecks.areEqual(this.languageCode, languageItem.languageCode)) {
            return false;
        }
        if (!NullChecks.areEqual(this.languageName, languageItem.languageName)) {
            return false;
        }
        if (this.countryFlag != languageItem.countryFlag) {
            return false;
        }
        return this.isSelected == languageItem.isSelected;
    }

    /**
     * Dereferences languageCode and languageName, so both must be non-null here; the running sum
     * wraps silently on int overflow.
     */
    public final int hashCode() {
        int iHashCode = this.languageCode.hashCode() * 31;
        return ((((iHashCode + this.languageName.hashCode()) * 31) + this.countryFlag) * 31) + (this.isSelected ? 1 : 0);
    }

    public final String toString() {
        return "LanguageItem(languageCode=" + this.languageCode + ", languageName=" + this.languageName + ", countryFlag=" + this.countryFlag + ", isSelected=" + this.isSelected + ')';
    }
}
