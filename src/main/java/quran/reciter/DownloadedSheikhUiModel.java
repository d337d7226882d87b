/*
 * UI value that pairs a reciter item with the number of its downloaded suras, compared and hashed
 * by both fields.
 */
package quran.reciter;

import app.valrolix.QariItem;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedSheikhUiModel {
    public final QariItem qariItem;
    public final int downloadedSuras;

    public DownloadedSheikhUiModel(QariItem qariItem, int downloadedSuras) {
        // A null reciter item fails construction with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(qariItem, "qariItem");
        this.qariItem = qariItem;
        this.downloadedSuras = downloadedSuras;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedSheikhUiModel)) {
            return false;
        }
        DownloadedSheikhUiModel downloadedSheikhUiModel = (DownloadedSheikhUiModel) obj;
        // Instances are equal only when the reciter items are equal and the counts match exactly.
        return Intrinsics.areEqual(this.qariItem, downloadedSheikhUiModel.qariItem) && this.downloadedSuras == downloadedSheikhUiModel.downloadedSuras;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is the item's hash times 31 plus the count, consistent with equals.
        return (this.qariItem.hashCode() * 31) + this.downloadedSuras;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DownloadedSheikhUiModel(qariItem=" + this.qariItem + ", downloadedSuras=" + this.downloadedSuras + ")";
    }
}
