/*
 * Keeps a downloadable resource package in step with a remote version number and loads its JSON
 * contents into the app's DAO tables. setJson supplies the remote version entry and setCallback
 * attaches a listener. After that, check shows a one-time first-install dialog or goes straight to
 * doCheck. doCheck compares the remote version with the one kept in SharedPreferences and posts a
 * message to mHandler, which chains download, then unzip, then the result callback. Version, zip
 * path, root directory, folder size and the DB flag all persist in SharedPreferences, so a later
 * check can resume an interrupted stage. preLoadAllData, called separately once data is unzipped,
 * inserts word-cards.json and grammar-cards.json into the database.
 */
package com.mirirel.playitnsayit.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.mirirel.basemodule.utils.JsonUrils;
import com.mirirel.filemanager.FileManager;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.entity.remote.ItemDataVersion;
import com.mirirel.playitnsayit.entity.remote.ItemRemoteData;
import com.mirirel.playitnsayit.entity.sentence.DaoSession;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.entity.sentence.PatternCat;
import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.entity.word.WordCat;
import com.mirirel.zipper.SimpleUnZiper;
import com.mirirel.zipper.listener.ProgressListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 数据资源相关帮助类  详见{@link #check(Context)}
 */
public class LocalDataHelper {

    /**
     * Private so the single instance comes from getInstance; preferences are opened through the
     * application object rather than a caller's context.
     */
    private LocalDataHelper() {
        sp = MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static final String SP_NAME               = "localData";
    private static final String SP_KEY_DATA_VERSION   = "dataVersion";
    private static final String SP_KEY_IS_DATA_STORED = "isDataStored";
    private static final String SP_KEY_LOCALFILE_SIZE = "fileSize";
    private static final String SP_KEY_ROOT_DIRECTORY = "rootDir";
    /**
     * Read with a default of true, so the first-install dialog appears until the user continues
     * once.
     */
    private static final String SP_KEY_IS_NEW_INSTALL = "isNewInstalled";

    /**
     * DIR_DATA names the unzip target folder and DIR_ZIP_DATA the downloaded archive; both are
     * resolved through getFile. SP_KEY_ZIPDATA_DIR stores the path the downloader actually wrote
     * to.
     */
    private static final String DIR_DATA         = "data";
    private static final String DIR_ZIP_DATA     = "resourcePackage.zip";
    private static final String SP_KEY_ZIPDATA_DIR = "zipDataDir";

    private ItemDataVersion itemDataVersion;
    private DataCheckCallback callback;

    /**
     * Message codes handled by mHandler; each handled code may also start the next pipeline stage.
     */
    private final int WHEN_DOWNLOAD_START     = 0;
    private final int WHEN_DOWNLOAD_FINISHED  = 2;
    private final int WHEN_UNZIPP_FINISHED    = 3;
    private final int WHEN_ERROR              = 4;
    /**
     * Handler(Callback) binds to the Looper of the thread that first calls getInstance, so all
     * posted stages and callbacks run on that thread. A message that arrives while callback is
     * null is consumed without starting its stage, so a download or unzip queued after onDestroy
     * never starts.
     */
    private final Handler mHandler            = new Handler(new Handler.Callback() {
        @Override public boolean handleMessage(Message message) {
            if (callback == null) {
                /* 界面已销毁：丢弃此消息，下次检查时从已保存的状态继续 */
                return true;
            }
            // WHEN_DOWNLOAD_START notifies and starts the download; WHEN_DOWNLOAD_FINISHED
            // notifies and starts the unzip; WHEN_UNZIPP_FINISHED reports the stored root
            // directory; WHEN_ERROR passes message.obj, which may be null.
            switch (message.what) {
                case WHEN_DOWNLOAD_START:
                    callback.onDownloadStart();
                    LocalDataHelper.this.downloadDataFile();
                    break;
                case WHEN_DOWNLOAD_FINISHED:
                    callback.onDownloadFinished();
                    unzipDataFile();
                    break;
                case WHEN_UNZIPP_FINISHED:
                    callback.onDataUnZipped(getLocalDataRootDir());
                    break;
                case WHEN_ERROR:
                    callback.onCheckError((String) message.obj);
                    break;
            }
            return true;
        }
    });
    /**
     * Set only when doCheck chose to download a newer package; it is not persisted, so it resets
     * to false after process restart.
     */
    private boolean hasNewData;

    /**
     * 文件解压的进度监听器
     */
    private final ProgressListener progressListener = new ProgressListener() {
        @Override public void onBegin() {
            if (callback != null) {callback.onUnzipStart();}
        }

        @Override public void onProgressing(float progress) {
            if (callback != null) {callback.onUnzipProgress(progress);}
        }

        // Stores the root directory with any trailing slash trimmed, plus a snapshot of the folder
        // size that isUnzippedFileComplete later compares against. This path calls the callback
        // directly rather than through mHandler.
        @Override public void onEndCorrect(String dirThatUnzipedDataReside) {
            setRootDir(dirThatUnzipedDataReside);
            try {
                /* 保存文件夹大小，用于检测不完整的情况 */
                setLocalFileSize(FileManager.getInstance()
                                            .getFolderSize(new File(dirThatUnzipedDataReside)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (callback != null) {callback.onDataUnZipped(dirThatUnzipedDataReside);}
        }

        // Wiping external files also removes the archive, so isDownloaded becomes false and the
        // next doCheck downloads again whenever remote info is present.
        @Override public void onEndWithError(String msg) {
            FileManager.getInstance().cleanExternalFiles(MyApplication.getInstance());
            sendMsg(WHEN_ERROR, msg);
        }
    };

    private FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Reports a fraction rather than a percent; for example, 512 of 2048 bytes gives 0.25.
            if (callback != null) {callback.onDownloadProgress((float) soFarBytes / totalBytes);}
        }

        @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        // The real target path is saved before the unzip stage is queued, because unzipDataFile
        // reads it back from preferences.
        @Override protected void completed(BaseDownloadTask task) {
            setZipDataDir(task.getTargetFilePath());
            sendMsg(WHEN_DOWNLOAD_FINISHED);
        }

        // Clearing files on failure keeps a partial archive from passing the isDownloaded check on
        // the next run.
        @Override protected void error(BaseDownloadTask task, Throwable e) {
            FileManager.getInstance().cleanExternalFiles(MyApplication.getInstance());
            sendMsg(WHEN_ERROR, e.getMessage());
        }

        @Override protected void warn(BaseDownloadTask task) {

        }
    };
    private final SharedPreferences sp;

    /**
     * Double-checked locking; instance is volatile so a second thread never sees a partly
     * constructed helper.
     */
    public static LocalDataHelper getInstance() {
        if (instance == null) {
            synchronized (LocalDataHelper.class) {
                if (instance == null) {
                    instance = new LocalDataHelper();
                }
            }
        }
        return instance;
    }

    private static volatile LocalDataHelper instance = null;

    /**
     * An empty json leaves any earlier itemDataVersion in place; otherwise the first resources
     * entry is used and the result list must not be empty.
     */
    public LocalDataHelper setJson(String json) {
        /* 资源信息 json 数据解析,依据线上获取到的数据为准 */
        if (!TextUtils.isEmpty(json)) {
            itemDataVersion = new Gson().fromJson(json, ItemRemoteData.class).getResources().get(0);
        }
        return this;
    }

    /**
     * 设置检测更新的结果回调
     */
    public LocalDataHelper setCallback(DataCheckCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 检查本地资源包和数据库情况，按情况进行下载或数据迁移的操作
     *
     * 首次安装时先弹出提示对话框
     */
    public void check(Context context) {
        // The first-install path defers doCheck until the user presses continue in the dialog.
        if (isNewInstalled()) {
            showNewInstalledDialog(context);
        } else {
            doCheck(context);
        }
    }

    /**
     * Example: remote "5", stored "5" and the archive present takes the local branch. There, an
     * intact unzipped folder reports done, a present archive is unzipped again, and otherwise an
     * error with a null message is sent. Remote "6" against stored "5" takes the download branch.
     * The version is saved before downloading, so an interrupted download still fails the
     * isDownloaded test and is retried. Without setJson, itemDataVersion is null and only the
     * local branch runs.
     */
    public void doCheck(Context context){
        if (itemDataVersion == null ||
            (Integer.parseInt(itemDataVersion.getVersion()) <=  getDataVersion() &&
             isDownloaded())) {
            /* 无需下载新数据，使用本地资源 */
            if (isUnzippedFileExist() && isUnzippedFileComplete()) {
                sendMsg(WHEN_UNZIPP_FINISHED);
            } else if (isDownloaded()) {
                sendMsg(WHEN_DOWNLOAD_FINISHED);
            } else {
                sendMsg(WHEN_ERROR);
            }
        } else {
            hasNewData = true;
            /* 标识数据尚未存入数据库 */
            updateDBState(false);
            /* 删除所有下载下来的数据 */
            FileManager.getInstance().cleanExternalFiles(MyApplication.getInstance());
            /* 更新资源版本 */
            updateDataVersion(itemDataVersion.getVersion());

            sendMsg(WHEN_DOWNLOAD_START);
        }
    }

    /**
     * Strips one leading dot and makes sure exactly one slash joins the path to the root. For
     * example, "./a.json" and "a.json" both become root + "/a.json". With no root stored, the
     * default empty root yields just "/a.json".
     */
    public String getFileFullPath(String relativePath) {
        if (relativePath == null || getLocalDataRootDir() == null) {return null;}
        if (relativePath.startsWith(".")) {
            relativePath = relativePath.replaceFirst(".", "");
        }
        return getLocalDataRootDir() + (relativePath.startsWith("/") ? relativePath :
                                        "/" + relativePath);
    }

    /**
     * Detaching the callback makes mHandler discard pending stages and the listeners skip progress
     * calls; the saved preferences let the next check pick up from there.
     */
    public void onDestroy() {
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Completeness means the folder's current size equals the snapshot saved after unzipping,
     * which defaults to 0 when none was saved. Any exception counts as incomplete.
     */
    private boolean isUnzippedFileComplete() {
        try {
            return FileManager.getInstance().getFolderSize(new File(getLocalDataRootDir()))
                   == getLocalFileSize();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Evaluates as (complete && hasNewData) || !stored, so data is loaded after a fresh, intact
     * download or whenever the DB flag is still false.
     */
    private boolean shouldSaveDataIntoDb() {
        return isUnzippedFileComplete() && hasNewData || !isDataStoredInDb();
    }

    /**
     * 将资源数据预装到数据库
     */
    public void preLoadAllData() {
        if (shouldSaveDataIntoDb()) {
            preLoadWordData(JsonUrils.loadJsonFromFile(LocalDataHelper.getInstance()
                                                                      .getFileFullPath(
                                                                              "word-cards.json")));
            preLoadPatternData(JsonUrils.loadJsonFromFile(
                    LocalDataHelper.getInstance().getFileFullPath("grammar-cards.json")));
            updateDBState(true);
        }
    }

    private void preLoadWordData(String json) {
        // Categories are inserted first; each card then receives its category title before its
        // category's cards are inserted in one transaction.
        WordCat wordCat = parse(json, WordCat.class);
        if (wordCat == null) {return;}
        MyApplication.getDaoSession().getItemWordTypeDao().insertOrReplaceInTx(wordCat.getCategories());
        for (ItemWordType wordType : wordCat.getCategories()) {
            for (ItemWordCard itemWordCard : wordType.getWordCards()) {
                itemWordCard.setTitle(wordType.getTitle());
            }
            MyApplication.getDaoSession().getItemWordCardDao().insertOrReplaceInTx(wordType.getWordCards());
        }

    }

    /**
     * Flattens every category's cards and sentences, stamping each card with its category title
     * and each sentence with its card title. It then writes types, cards and sentences in three
     * bulk transactions.
     */
    private void preLoadPatternData(String json) {
        PatternCat patternCat = parse(json, PatternCat.class);
        if (patternCat == null) {return;}
        DaoSession session = MyApplication.getDaoSession();
        List<ItemPatternSentence> words = new ArrayList<>();
        List<ItemPatternCard> cards = new ArrayList<>();
        for (ItemPatternType itemPatternType : patternCat.getCategories()) {
            List<ItemPatternCard> patternCards = itemPatternType.getPatternCards();
            for (ItemPatternCard card : patternCards) {
                card.setType(itemPatternType.getTitle());
                List<ItemPatternSentence> sentences = card.getAllSentences();
                for (ItemPatternSentence sentence : sentences) {
                    sentence.setCardTitle(card.getTitle());
                }
                words.addAll(sentences);
            }
            cards.addAll(patternCards);
        }

        session.getItemPatternTypeDao().insertOrReplaceInTx(patternCat.getCategories());
        session.getItemPatternCardDao().insertOrReplaceInTx(cards);
        session.getItemPatternSentenceDao().insertOrReplaceInTx(words);
    }

    private static <T> T parse(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Trimming one trailing slash lets getFileFullPath always add its own "/"; for example,
     * "/x/data/" is stored as "/x/data".
     */
    private void setRootDir(String rootDir) {
        if (rootDir.endsWith("/")) {
            rootDir = rootDir.substring(0, rootDir.length() - 1);
        }
        sp.edit().putString(SP_KEY_ROOT_DIRECTORY, rootDir).apply();
    }

    /**
     * 核实是否已经下载过资源更新包;
     *
     * 根据记录在SharedPreference的路径进行文件的查询
     */
    private boolean isDownloaded() {
        return FileManager.getInstance()
                          .isFileExist(MyApplication.getInstance(),
                                       sp.getString(SP_KEY_ZIPDATA_DIR, null));
    }

    /**
     * 文件下载
     */
    private void downloadDataFile() {
        // Relies on itemDataVersion having been set by setJson; the downloader retries up to 3
        // times before calling error.
        FileDownloader.getImpl().create(itemDataVersion.getDownload())
                      .setListener(downloadListener)
                      .setPath(getFile(DIR_ZIP_DATA, false).toString())
                      .setAutoRetryTimes(3)
                      .start();
    }

    /**
     * A missing archive sends the pipeline back to download; if the target folder cannot be
     * resolved, the method stops without any message. The folder is cleared before unzipping so
     * files from an older package do not remain.
     */
    private void unzipDataFile() {
        String zipDataDir = getZipDataDir();
        File unzipDataFile = getFile(DIR_DATA, true);
        String unzipDataDir = unzipDataFile == null ? null :
                              unzipDataFile.toString();
        if (zipDataDir == null || !FileManager.getInstance()
                                              .isFileExist(MyApplication.getInstance(),
                                                           zipDataDir)) {
            /* 文件不存在的现象，重新下载压缩包 */
            sendMsg(WHEN_DOWNLOAD_START);
            return;
        }
        if (unzipDataDir == null) {return;}
        FileManager.getInstance().deleteFolderFile(unzipDataDir, false);
        SimpleUnZiper unZiper = new SimpleUnZiper(MyApplication.getInstance());
        unZiper.setEnableProgressUpdate(true)
               .setProgressListener(progressListener)
               .setZipFilePath(zipDataDir)
               .setUnZipFileDir(unzipDataDir)
               .startUnZip();
    }

    private void setZipDataDir(String targetFilePath) {
        sp.edit().putString(SP_KEY_ZIPDATA_DIR, targetFilePath).apply();
    }

    private String getZipDataDir() {
        return sp.getString(SP_KEY_ZIPDATA_DIR, null);
    }

    private boolean isUnzippedFileExist() {
        return new File(getLocalDataRootDir()).exists();
    }

    private void updateDataVersion(String version) {
        sp.edit().putString(SP_KEY_DATA_VERSION, version).apply();
    }

    private void updateDBState(boolean didUpdate) {
        sp.edit().putBoolean(SP_KEY_IS_DATA_STORED, didUpdate).apply();
    }

    private boolean isDataStoredInDb() {
        return sp.getBoolean(SP_KEY_IS_DATA_STORED, false);
    }

    private void setLocalFileSize(long size) {
        sp.edit().putLong(SP_KEY_LOCALFILE_SIZE, size).apply();
    }

    private long getLocalFileSize() {
        return sp.getLong(SP_KEY_LOCALFILE_SIZE, 0);
    }

    private File getFile(String fileName, boolean isFolder) {
        return FileManager.getInstance().getExFile(MyApplication.getInstance(), fileName, isFolder);
    }

    /**
     * The "-1" default makes any remote version of 0 or above count as newer on first run; a
     * stored value must be an integer string.
     */
    private int getDataVersion() {
        return Integer.parseInt(sp.getString(SP_KEY_DATA_VERSION, "-1"));
    }

    private String getLocalDataRootDir() {
        return sp.getString(SP_KEY_ROOT_DIRECTORY, "");
    }

    /**
     * Every stage change goes through mHandler, so callbacks and the next stage run on the
     * handler's thread, not the downloader's.
     */
    private void sendMsg(int what) {
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.sendToTarget();
    }

    private void sendMsg(int what, String msgContent) {
        Message msg = mHandler.obtainMessage();
        msg.obj = msgContent;
        msg.what = what;
        msg.sendToTarget();
    }

    private void updateNewInstalledState(boolean isNewInstalled) {
        sp.edit().putBoolean(SP_KEY_IS_NEW_INSTALL, isNewInstalled).apply();
    }

    private boolean isNewInstalled() {
        return sp.getBoolean(SP_KEY_IS_NEW_INSTALL, true);
    }

    /**
     * The dialog cannot be dismissed: cancel kills the app through QuitHelper, which needs context
     * to be an Activity. Continue runs doCheck and then clears the first-install flag.
     */
    private void showNewInstalledDialog(final Context context) {
        new MaterialDialog(context).cancelable(false)
                                   .title(null, context.getString(R.string.dialog_data_check_title))
                                   .message(null, context.getString(R.string
                                           .dialog_content_newinstalled_notice), false, 1.f)
                                   .negativeButton(null,
                                                   context.getString(R.string.btn_cancel),
                                                   new Function1<MaterialDialog, Unit>() {
                                                       @Override
                                                       public Unit invoke(MaterialDialog dialog) {
                                                           QuitHelper.quitNow((Activity) context);
                                                           return null;
                                                       }
                                                   })
                                   .positiveButton(null,
                                                   context.getString(R.string.btn_continue),
                                                   new Function1<MaterialDialog, Unit>() {
                                                       @Override
                                                       public Unit invoke(MaterialDialog dialog) {
                                                           doCheck(context);
                                                           updateNewInstalledState(false);
                                                           return null;
                                                       }
                                                   })
                                   .show();
    }
}
