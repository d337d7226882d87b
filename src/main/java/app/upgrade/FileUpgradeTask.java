/*
 * Runs one data-upgrade step for a DataStatus, chosen by mode. In mode 0, when the status reports
 * no pages, it moves image, data and extra directories out of a base directory lying outside the
 * app's files directory into their current places, then checks for images again and returns a
 * status with updated flags. Any other mode returns the status as given. The holder must come from
 * the six-argument ComposeRuntimeHolder constructor, whose sideEffectsHolder is cast to
 * DataUpgrader.
 */
package app.upgrade;

import app.flow.CommonHelpers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import mj.o_2;

import model.DataStatus;

import pi.g_2;

import qi.v_2;

import util.PageRange;
import util.QuranFileUtils;

import v4.DataUpgrader;

public final class FileUpgradeTask implements Callable {
    public final int mode;
    public final ComposeRuntimeHolder holder;
    public final DataStatus state;

    public FileUpgradeTask(ComposeRuntimeHolder holder, DataStatus state, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object call() throws IOException {
        int mode = this.mode;
        DataStatus status = this.state;
        ComposeRuntimeHolder holder = this.holder;
        switch (mode) {
            case 0:
                DataUpgrader upgrader = (DataUpgrader) holder.sideEffectsHolder;
                Intrinsics.checkNotNull(status);
                if (!status.havePages()) {
                    QuranFileUtils quranFileUtils = (QuranFileUtils) upgrader.quranFileUtils;
                    String portraitWidth = status.portraitWidth;
                    String landscapeWidth = status.landscapeWidth;
                    int version = status.version;
                    String dataDirName = quranFileUtils.dataDirName;
                    PageRange screenInfo = quranFileUtils.screenInfo;
                    String imagesDirName = quranFileUtils.imagesDirName;
                    Intrinsics.checkNotNullParameter(landscapeWidth, "landscapeWidth");
                    Context context = quranFileUtils.context;
                    String baseDirectory = QuranFileUtils.getBaseDirectory(context);
                    // Canonical paths resolve links and relative parts so the comparison below
                    // works on real locations; a null base directory skips the move, but images
                    // are still checked.
                    String canonicalPath = baseDirectory != null ? new File(baseDirectory).getCanonicalPath() : null;
                    String filesPath = context.getFilesDir().getCanonicalPath();
                    // Moves non-audio files out of a base directory that lies outside the app's files directory
                    if (baseDirectory != null && canonicalPath != null && !o_2.e0(canonicalPath, filesPath + File.separator, false)) {
                        // With an empty imagesDirName three entries are moved: a width-named
                        // images folder, the data folder and the extra folder; otherwise only the
                        // named images folder, placed under the images parent, and the data
                        // folder.
                        Map filesToMove = imagesDirName.length() == 0 ? v_2.d0(new g_2(CommonHelpers.concat2("width", screenInfo.getWidthParam()), quranFileUtils.getImagesDirectory(screenInfo.getWidthParam())), new g_2(dataDirName, quranFileUtils.getDataDirectory()), new g_2(quranFileUtils.extraDirName, quranFileUtils.getExtraDirectory())) : v_2.d0(new g_2(imagesDirName, new File(quranFileUtils.getImagesParentDirectory(), imagesDirName)), new g_2(dataDirName, quranFileUtils.getDataDirectory()));
                        for (Map.Entry entry : (Set<Map.Entry>) filesToMove.entrySet()) {
                            String name = (String) entry.getKey();
                            File destination = (File) entry.getValue();
                            File source = new File(baseDirectory, name);
                            // Only existing sources are moved; the source is deleted after the
                            // copy within the same try, so a failed copy leaves it in place, and
                            // any IOException is logged and the loop goes on to the next entry.
                            if (source.exists()) {
                                try {
                                    QuranFileUtils.copyFile(source, destination);
                                    QuranFileUtils.deleteFile(source);
                                } catch (IOException e) {
                                    al.c_2.a.e(e, "error upgrading non-audio files");
                                }
                            }
                        }
                    }
                    // Portrait images must be present; landscape is checked separately only when
                    // its width differs, so equal widths need one lookup.
                    boolean haveImages = quranFileUtils.haveImages(version, portraitWidth, true) && (portraitWidth.equals(landscapeWidth) || quranFileUtils.haveImages(version, landscapeWidth, true));
                    // A flag set before stays set: havePortrait and haveLandscape become true when
                    // images were found and otherwise keep their old values.
                    status = DataStatus.copy(status, haveImages || status.havePortrait, (!haveImages && !status.haveLandscape) ? false : true, null, 51);
                }
                return status;
            default:
                DataUpgrader target = (DataUpgrader) holder.sideEffectsHolder;
                Intrinsics.checkNotNull(status);
                // Only checks that the upgrader exists: getClass throws NullPointerException on a
                // null reference.
                target.getClass();
                return status;
        }
    }
}
