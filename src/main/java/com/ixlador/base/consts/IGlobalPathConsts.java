package com.ixlador.base.consts;

import android.os.Environment;

public interface IGlobalPathConsts {

    /**
     * Public dir that downloaded apks are saved to.
     */
    String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;

    /**
     * Marker file on external storage that turns on debug features (see DebugUtils).
     */
    String TEST_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/debug_test";
}
