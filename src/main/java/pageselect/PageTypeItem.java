/*
 * Immutable description of a selectable page type: its type key, an optional preview image file,
 * and int title and description values, compared on all four fields.
 */
package pageselect;

import java.io.File;

public final class PageTypeItem {
    public final String pageType;
    /**
     * May be null; bindPage in the adapter uses this to choose between loading the image and
     * showing the progress bar.
     */
    public final File previewImage;
    public final int title;
    public final int description;

    public PageTypeItem(String pageType, File previewImage, int title, int description) {
        this.pageType = pageType;
        this.previewImage = previewImage;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageTypeItem)) return false;
        PageTypeItem that = (PageTypeItem) o;
        return this.title == that.title &&
                this.description == that.description &&
                java.util.Objects.equals(this.pageType, that.pageType) &&
                java.util.Objects.equals(this.previewImage, that.previewImage);
    }

    @Override
    public int hashCode() {
        // pageType is hashed directly, so it must be non-null, while a null previewImage
        // contributes 0.
        int result = this.pageType.hashCode() * 31;
        result = (result + (this.previewImage == null ? 0 : this.previewImage.hashCode())) * 31 + this.title;
        // 1237 is the hash of the always-false isSelected flag
        return (result * 31 + this.description) * 31 + 1237;
    }

    @Override
    public String toString() {
        // isSelected is always printed as false, matching the constant 1237 in hashCode.
        return "PageTypeItem(pageType=" + this.pageType +
                ", previewImage=" + this.previewImage +
                ", title=" + this.title +
                ", description=" + this.description +
                ", isSelected=false)";
    }
}
