/*
 * Plays a list of audio URIs one at a time with ExoPlayer and reports progress to a
 * ReaderCallback. Player events from onPlayerStateChanged and onPlayerError become Handler
 * messages. handleMessage turns them into callback calls on the thread that built the reader, and
 * repeats the progress message every refreshRate milliseconds while playing. readNext, readPre and
 * read(int) choose an entry from audioUris, and doRead may route it through a shared caching proxy
 * before preparing the player. An earphone-unplug broadcast pauses playback, and so can the host's
 * lifecycle when enabled; destroy releases the player, clears queued messages and unregisters the
 * receiver.
 */
package com.mirirel.wordsreader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultWordsReader implements IWordsReader,
    Player.EventListener, Handler.Callback, EarPhoneStateReceiver.EarPhoneStateListener {
  protected Context mContext;
  private SimpleExoPlayer mPlayer;
  private Handler mHandler;
  private List<Uri> audioUris;
  // cache parameter
  private static HttpProxyCacheServer mProxy;
  /**
   * Together with mProxy above, this factory is shared by every instance and created only while
   * still null, so the first instance's application context and user agent serve all later ones.
   */
  private static DataSource.Factory mDataSourceFactory;
  private boolean mUseCache;
  // cycle parameter
  private int mCurrentAudioIndex = -1;
  // receiver for earPhone state
  private BroadcastReceiver mReceiver;
  // event callback
  private static final int MESSAGE_ON_PREPARED = 1;
  /**
   * The what codes carried by Handler messages from player events to handleMessage; any other code
   * is ignored there.
   */
  private static final int MESSAGE_ON_START = 2;
  private static final int MESSAGE_ON_READING = 3;
  private static final int MESSAGE_ON_FINISHED = 4;
  private static final int MESSAGE_ON_ERROR = 5;
  private static final int MESSAGE_ON_PAUSED = 6;
  private ReaderCallback mReaderCallback;
  /**
   * Reposts MESSAGE_ON_READING; handleMessage schedules it after refreshRate milliseconds to keep
   * progress updates coming while playing.
   */
  private Runnable updateAction;
  /**
   * Delay in milliseconds between onReading calls; a change through setRefreshRate applies from
   * the next scheduled update.
   */
  private long refreshRate;
  private String cacheRoot;
  private long maxCacheSize;
  private int maxFileCount;
  private boolean useLifeCycle;


  /**
   * Stores every setting before init, because the helpers init calls read mUseCache, cacheRoot,
   * the limits and useLifeCycle.
   */
  public DefaultWordsReader(Context context, long refreshRate,
                            boolean useCache, String cacheRoot,
                            int maxFileCount, long maxCacheSize, boolean useLifeCycle, ReaderCallback readerCallback) {
    this.mContext = context;
    this.refreshRate = refreshRate;
    this.mUseCache = useCache;
    this.cacheRoot = cacheRoot;
    this.maxCacheSize = maxCacheSize;
    this.maxFileCount = maxFileCount;
    this.useLifeCycle = useLifeCycle;
    this.mReaderCallback = readerCallback;
    init(context);
  }

  /**
   * Copies the same fields as the other constructor; Builder.build itself goes through the other
   * constructor, not this one.
   */
  public DefaultWordsReader(Builder builder) {
    this.mContext = builder.mContext;
    this.refreshRate = builder.mRefreshRate;
    this.mUseCache = builder.mUseCache;
    this.cacheRoot = builder.mCacheRoot;
    this.maxCacheSize = builder.maxCacheSize;
    this.maxFileCount = builder.maxFileCount;
    this.useLifeCycle = builder.useLifeCycle;
    this.mReaderCallback = builder.readerCallback;
    init(builder.mContext);
  }


  @Override
  public void init(Context context) {
    // Each helper fills one field used later: the player, the shared factory and proxy used by
    // doRead, the handler used by sendMessage, and the optional lifecycle observer.
    registerEarPhoneBroadcast();
    initPlayer();
    initDataSourceFactory();
    initCacheProxy();
    initCallbackHandler();
    registerAsLifeCycleObserver();
  }

  /**
   * read single file word mode.
   *
   * @param audioResource
   */
  @Override
  public void read(Uri audioResource) {
    // Replaces the whole list with this one URI, so readNext plays it: with one entry
    // getNextAudioIndex always lands on 0.
    setAudioResources(new Uri[]{audioResource});
    readNext();
  }


  /**
   * cycle mode.
   *
   * @param audioResources
   */
  @Override
  public void setAudioResources(List<Uri> audioResources) {
    // Clears before adding so the new resources replace the old ones; mCurrentAudioIndex is not
    // reset, so with an old index 4 and 3 new entries, readNext plays (4 + 1) % 3 = 2.
    if (audioUris == null) {
      audioUris = new ArrayList<>();
    }
    audioUris.clear();
    audioUris.addAll(audioResources);
  }

  @Override
  public void setAudioResources(Uri[] audioResources) {
    if (audioUris == null) {
      audioUris = new ArrayList<>();
    }
    audioUris.clear();
    audioUris.addAll(Arrays.asList(audioResources));
  }

  @Override
  public void readNext() {
    // Index -1 means the list is empty or unset; then nothing plays and no callback fires.
    int index = getNextAudioIndex(getTotalLength());
    if (index >= 0){
      doRead(audioUris.get(index));
    }
  }

  @Override
  public void read(int index) {
    // The index is 1-based: with 3 entries only 1 to 3 are accepted and 2 plays audioUris.get(1);
    // other values reach onError as a message string. mCurrentAudioIndex is not updated here.
    if (index < 1 || index > getTotalLength()){
      // index out of bound
      sendMessage(MESSAGE_ON_ERROR, "index out of bound");
      return;
    }
    doRead(audioUris.get(index - 1));
  }

  @Override
  public void readPre() {
    int index = getPreAudioIndex(getTotalLength());
    if (index >= 0){
      doRead(audioUris.get(index));
    }
  }

  @Override
  public void replay() {
    // Rewinds the current item and restarts it if it was paused.
    mPlayer.seekTo(0);
    if (!mPlayer.getPlayWhenReady()) {
      mPlayer.setPlayWhenReady(true);
    }
  }

  @Override
  public void pause() {
    // Only clears playWhenReady; while the player is ready, the resulting state change reaches
    // onPlayerStateChanged, which sends MESSAGE_ON_PAUSED.
    mPlayer.setPlayWhenReady(false);
  }

  @Override
  public void resume() {
    mPlayer.setPlayWhenReady(true);
  }

  @Override
  public void destroy() {
    // Releases the player, then drops every queued message and pending updateAction so no queued
    // callback runs afterwards, then unregisters the earphone receiver.
    mPlayer.release();
    mHandler.removeCallbacksAndMessages(null);
    unRegisterReceiver();
  }

  @Override
  public int getPlayerState() {
    return mPlayer.getPlaybackState();
  }

  @Override
  public void setRefreshRate(long newRate) {
    refreshRate = newRate;
  }

  @Override
  public boolean isReading() {
    return !isReadFinished();
  }

  @Override
  public boolean isReadFinished() {
    // IDLE also counts as finished, so before the first read, or after a playback error, isReading
    // returns false.
    return getPlayerState() == Player.STATE_ENDED || getPlayerState() == Player.STATE_IDLE;
  }


  @Override
  public boolean handleMessage(Message msg) {
    // With no callback every message is dropped, yet it is still reported as handled.
    if (mReaderCallback != null) {
      switch (msg.what) {
        case MESSAGE_ON_PREPARED:
          mReaderCallback.onPrepared(mPlayer.getDuration());
          break;
        case MESSAGE_ON_START:
          mReaderCallback.onReadStart();
          break;
        case MESSAGE_ON_READING:
          // While playing and not ended, report the position and schedule updateAction, which
          // sends this message again after refreshRate milliseconds. Removing the queued message
          // and the pending runnable first keeps a single loop when READY arrives more than once.
          // With refreshRate 1000, onReading is called about once per second.
          if (getPlayerState() != Player.STATE_ENDED && mPlayer.getPlayWhenReady()) {
            mReaderCallback.onReading(mPlayer.getDuration(), mPlayer.getCurrentPosition());
            // we want to post an delay message
            mHandler.removeMessages(MESSAGE_ON_READING);
            mHandler.removeCallbacks(updateAction);
            mHandler.postDelayed(updateAction, refreshRate);
          } else if (getPlayerState() == Player.STATE_ENDED){
            mReaderCallback.onReading(mPlayer.getDuration(), mPlayer.getDuration());
          }
          break;

        case MESSAGE_ON_FINISHED:
          mReaderCallback.onReadFinished();
          break;
        case MESSAGE_ON_ERROR:
          // The payload type decides which onError argument is filled, either the player exception
          // or a text message; the other one is null.
          if (msg.obj != null) {
            if (msg.obj instanceof ExoPlaybackException) {
              mReaderCallback.onError((ExoPlaybackException) (msg.obj), null);
            } else if (msg.obj instanceof String){
              mReaderCallback.onError(null, (String) (msg.obj));
            }
          }
          break;
        case MESSAGE_ON_PAUSED:
          mReaderCallback.onPaused();
          break;
        default:
          break;
      }
    }
    return true;
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // ExoPlayer calls this when either argument changes, so pausing while ready arrives as READY
    // with playWhenReady false. PREPARED is sent on every READY, not only the first.
    switch (playbackState) {
      case Player.STATE_IDLE:
        break;
      case Player.STATE_BUFFERING:
        break;
      case Player.STATE_READY:
        sendMessage(MESSAGE_ON_PREPARED, null);
        if (playWhenReady) {
          sendMessage(MESSAGE_ON_START, null);
          sendMessage(MESSAGE_ON_READING, null);
        } else {
          sendMessage(MESSAGE_ON_PAUSED, null);
        }
        break;
      case Player.STATE_ENDED:
        sendMessage(MESSAGE_ON_FINISHED, null);
        break;
    }
  }


  @Override
  public void onPlayerError(ExoPlaybackException error) {
    // Sent through the handler so onError runs in order with the other callbacks on the handler's
    // thread.
    sendMessage(MESSAGE_ON_ERROR, error);
  }

  @Override
  public void earPhoneUnplugged() {
    // Triggered by the ACTION_AUDIO_BECOMING_NOISY broadcast registered in
    // registerEarPhoneBroadcast.
    pause();
  }

  private void initPlayer() {
    mPlayer = new SimpleExoPlayer.Builder(mContext).build();
    mPlayer.addListener(this);
    mPlayer.addAnalyticsListener(new AnalyticsListener() {
    });
  }

  private void initDataSourceFactory() {
    // The factory's user agent is built from the application's package name.
    if (mDataSourceFactory == null) {
      Context applicationContext = mContext.getApplicationContext();
      mDataSourceFactory = new DefaultDataSourceFactory(applicationContext,
        Util.getUserAgent(applicationContext, applicationContext.getPackageName()));
    }
  }

  private void initCacheProxy() {
    if (mProxy == null && mUseCache) {
      HttpProxyCacheServer.Builder builder =
        new HttpProxyCacheServer.Builder(mContext.getApplicationContext());
      // A null or empty root and limits of zero or less leave the proxy builder's own defaults in
      // place; the Builder uses -1 for unset limits.
      if (!TextUtils.isEmpty(cacheRoot)) {
        builder.cacheDirectory(new File(cacheRoot));
      }
      if (maxFileCount > 0){
        builder.maxCacheFilesCount(maxFileCount);
      }
      if (maxCacheSize > 0) {
        builder.maxCacheSize(maxCacheSize);
      }
      mProxy = builder.build();
    }
  }

  private void initCallbackHandler() {
    // Handler(Callback) binds to the Looper of the constructing thread, so every callback runs
    // there and that thread needs a Looper.
    mHandler = new Handler(this);
    updateAction = new Runnable() {
      @Override
      public void run() {
        sendMessage(MESSAGE_ON_READING, null);
      }
    };
  }

  private void registerAsLifeCycleObserver() {
    if (!useLifeCycle) {
      return;
    }
    // When the context is not a LifecycleOwner no observer is added, even with useLifeCycle true.
    if (mContext instanceof LifecycleOwner) {
      ((LifecycleOwner) mContext)
        .getLifecycle()
        .addObserver(new ReaderLifeCycleObserver());
    }
  }

  private void doRead(Uri uri) {
    // Starting with playWhenReady true makes the READY state send PREPARED, START and READING in
    // that order.
    Uri realUri = getRealUri(uri);
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.
      Factory(mDataSourceFactory).createMediaSource(realUri);
    mPlayer.prepare(mediaSource);
    mPlayer.setPlayWhenReady(true);
  }

  private Uri getRealUri(Uri uri) {
    if (uri == null) {
      return null;
    }
    // With a proxy and caching on, the URI becomes the proxy's local URL so the download is
    // cached; otherwise the original string is parsed again unchanged. mUseCache is checked again
    // because the static proxy may have been built by another instance.
    return Uri
      .parse(mProxy == null || !mUseCache ? uri.toString() : mProxy.getProxyUrl(uri.toString()));

  }

  private int getNextAudioIndex(int number){
    if (number == 0){
      return -1;
    }
    // The first call returns 0 rather than 1, so the first readNext plays the first entry; later
    // calls step forward and wrap, so with 3 entries index 2 becomes 3 % 3 = 0.
    if (mCurrentAudioIndex == -1){
      // is first time to read
      mCurrentAudioIndex = 0;
      return mCurrentAudioIndex;
    }
    mCurrentAudioIndex++;
    mCurrentAudioIndex %= number;
    return mCurrentAudioIndex;
  }

  private int getPreAudioIndex(int number){
    if (number == 0){
      return -1;
    }
    // As in getNextAudioIndex, the first call starts at entry 0.
    if (mCurrentAudioIndex == -1){
      mCurrentAudioIndex = 0;
      return mCurrentAudioIndex;
    }
    // Wraps backwards. Index 0 moves to number - 1, so with 3 items it becomes 2; an index left
    // from a longer list is wrapped by the new size.
    if (mCurrentAudioIndex > 0){
      mCurrentAudioIndex = (mCurrentAudioIndex - 1) % number;
    }else {
      mCurrentAudioIndex = number - 1;
    }
    return mCurrentAudioIndex;
  }

  private int getTotalLength(){
    return audioUris == null ? 0 : audioUris.size();
  }

  private void registerEarPhoneBroadcast() {
    mReceiver = new EarPhoneStateReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    // Registered on mContext, so unRegisterReceiver in destroy must use the same context.
    mContext.registerReceiver(mReceiver, intentFilter);
  }

  private void unRegisterReceiver(){
    mContext.unregisterReceiver(mReceiver);
  }

  /**
   * for reading cycle life.
   */
  class ReaderLifeCycleObserver implements LifecycleObserver {
    /**
     * Ties pause, resume and destroy to the host's ON_PAUSE, ON_RESUME and ON_DESTROY events;
     * ON_RESUME sets playWhenReady even if playback had been paused by the user or an unplug.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
      pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
      resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
      destroy();
    }
  }

  /**
   * Messages come from the Handler's pool and are queued, so callbacks run later on the handler's
   * thread, not inside the player method that sent them.
   */
  private void sendMessage(int event, Object obj) {
    Message message = mHandler.obtainMessage();
    message.what = event;
    message.obj = obj;
    mHandler.sendMessage(message);
  }

  /**
   * Defaults are a 1000 ms refresh, no cache, no lifecycle observer and -1 for both limits, which
   * initCacheProxy treats as unset.
   */
  public static class Builder {
    private final long DEFAULT_REFRESH_RATE = 1000;
    private Context mContext;
    private ReaderCallback readerCallback;
    private long mRefreshRate;
    private boolean mUseCache;
    private String mCacheRoot;
    private long maxCacheSize;
    private int maxFileCount;
    private boolean useLifeCycle;

    public Builder(Context context) {
      mContext = context;
      mRefreshRate = DEFAULT_REFRESH_RATE;
      mUseCache = false;
      useLifeCycle = false;
      mCacheRoot = null;
      maxCacheSize = -1;
      maxFileCount = -1;
    }

    public Builder setReaderCallback(ReaderCallback readerCallback) {
      this.readerCallback = readerCallback;
      return this;
    }

    public Builder setRefreshRate(long rate) {
      this.mRefreshRate = rate;
      return this;
    }

    public Builder setUseCache(boolean useCache) {
      this.mUseCache = useCache;
      return this;
    }

    public Builder setCacheRoot(String root) {
      this.mCacheRoot = root;
      return this;
    }

    public Builder setMaxCacheSize(long maxSize) {
      this.maxCacheSize = maxSize;
      return this;
    }

    public Builder setMaxFileCount(int maxCount) {
      this.maxFileCount = maxCount;
      return this;
    }

    public Builder setUseLifeCycle(boolean use) {
      this.useLifeCycle = use;
      return this;
    }

    /**
     * Passes maxFileCount before maxCacheSize, matching the constructor's parameter order.
     */
    public DefaultWordsReader build(){
      return new DefaultWordsReader(mContext, mRefreshRate, mUseCache, mCacheRoot,
        maxFileCount, maxCacheSize, useLifeCycle, readerCallback);
    }
  }
}
