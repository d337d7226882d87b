/*
 * Provides steps of an RxJava data-upgrade chain, reading state from a ComposeRuntimeHolder built
 * with the six-argument constructor. accept deletes files named .q4a and q4a from the no-backup
 * directory and the base directory and logs any failure. apply, chosen by mode, either wraps a
 * FileUpgradeTask in an hi.a_2 or, in mode 1, checks whether the stored page images match the
 * current page version and clears the page flags when they don't.
 */
package app.upgrade;

import com.garvalix.labs.androidquran.QuranApplication;

import kotlin.jvm.internal.Intrinsics;

import app.layout2.ReaderConfig;

import model.DataStatus;

import util.QuranFileUtils;

import java.io.File;

public final class UpgradeStepHandler implements zh.c_2, io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final ComposeRuntimeHolder holder;

    public UpgradeStepHandler(ComposeRuntimeHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void accept(Object obj) {
        // The status is not used; the deletions run the same for any value.
        DataStatus status = (DataStatus) obj;
        ComposeRuntimeHolder holder = this.holder;
        try {
            new File(((QuranApplication) holder.application).getNoBackupFilesDir(), ".q4a").delete();
            String baseDirectory = QuranFileUtils.getBaseDirectory(((QuranFileUtils) holder.fileUtilsRef).context);
            new File(baseDirectory, ".q4a").delete();
            new File(baseDirectory, "q4a").delete();
        } catch (Exception e) {
            // All deletions share one try, so a failure in an earlier one skips the later ones.
            timber.log.Timber.Forest.e(e);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                DataStatus status = (DataStatus) obj;
                Intrinsics.checkNotNullParameter(status, "it");
                // Mode 0 defers the move-and-recheck work as a FileUpgradeTask in mode 0; any mode
                // other than 0 and 1 uses task mode 1, which returns the status unchanged.
                FileUpgradeTask task = new FileUpgradeTask(this.holder, status, 0);
                return new hi.a_2(2, task);
            case 1:
                DataStatus checked = (DataStatus) obj;
                Intrinsics.checkNotNull(checked);
                ComposeRuntimeHolder holder = this.holder;
                QuranFileUtils quranFileUtils = (QuranFileUtils) holder.fileUtilsRef;
                if (checked.havePages()) {
                    int version = ((ReaderConfig) holder.pageProvider).getVersion();
                    String portraitWidth = checked.portraitWidth;
                    boolean portraitCurrent = quranFileUtils.isVersionCurrent(version, portraitWidth);
                    String landscapeWidth = checked.landscapeWidth;
                    // When widths match or landscape is current, only a stale portrait clears both
                    // flags, with portraitWidth as third argument; a stale landscape of a
                    // different width clears both with the two widths joined, even if portrait is
                    // current. Example: widths w1 and w2 with w1 current and w2 not gives both
                    // flags false and w1 followed by w2.
                    if (portraitWidth.equals(landscapeWidth) || quranFileUtils.isVersionCurrent(version, landscapeWidth)) {
                        if (!portraitCurrent) {
                            checked = DataStatus.copy(checked, false, false, portraitWidth, 47);
                        }
                    } else {
                        checked = DataStatus.copy(checked, false, false, portraitWidth.concat(landscapeWidth), 47);
                    }
                }
                return checked;
            default:
                DataStatus pending = (DataStatus) obj;
                Intrinsics.checkNotNullParameter(pending, "it");
                FileUpgradeTask task2 = new FileUpgradeTask(this.holder, pending, 1);
                return new hi.a_2(2, task2);
        }
    }
}
