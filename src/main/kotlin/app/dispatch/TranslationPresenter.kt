/*
 * Drives the translation manager screen. refresh reads the translation list on the IO dispatcher,
 * from the cache file unless a download is forced. It then pairs each server entry with the
 * version of the copy on disk, 0 when there is none, and hands the list to the bound screen.
 * downloadTranslation streams one file into a ".part" file, renames it, records it in
 * "translations.local", then refreshes. Both run on a MainScope, so results reach the screen on
 * the main thread.
 */
package app.dispatch

import android.util.SparseArray
import app.compose.support.ResultUtil
import com.garvalix.labs.androidquran.dao.translation.Translation
import com.garvalix.labs.androidquran.dao.translation.TranslationList
import com.garvalix.labs.androidquran.ui.TranslationManagerActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import translations.TranslationDescriptor
import util.QuranFileUtils
import util.QuranSettingsStore
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The translation manager's presenter. The list comes from the cache file that
 * TranslationSaveCoroutine writes, else from the translations server; refreshTranslations merges it
 * with the translations on disk, and downloadTranslation fetches one translation's file.
 */
class TranslationPresenter(
  @JvmField val quranSettings: QuranSettingsStore,
  @JvmField val fileUtils: QuranFileUtils,
  moshi: Moshi,
  private val defaultServer: String
) {
  /**
   * Built on the first use of value; readList, remoteList and download all share this one adapter.
   */
  @JvmField
  val jsonAdapter: Lazy<JsonAdapter<TranslationList>> = lazy { moshi.adapter(TranslationList::class.java) }

  /**
   * MainScope runs on the main dispatcher, so the collect blocks and showTranslations run on the
   * main thread, while flowOn moves only the upstream work to IO.
   */
  private val scope = MainScope()
  /**
   * The screen that refresh reports to; while it is null, refresh returns at once and does
   * nothing.
   */
  private var screen: TranslationManagerActivity? = null

  /**
   * Later refresh calls report to this screen; a new bind replaces any earlier one.
   */
  fun bind(screen: TranslationManagerActivity) {
    this.screen = screen
  }

  fun unbind(screen: TranslationManagerActivity) {
    // The identity check means an older activity unbinding after a newer one has bound leaves the
    // newer one in place.
    if (this.screen === screen) this.screen = null
  }

  /** Shows the list on the bound screen, downloading it when forced or when none is cached. */
  fun refresh(forceDownload: Boolean) {
    // Captured once, so this flow reports to this screen even if bind or unbind happens while it
    // runs.
    val screen = screen ?: return
    @Suppress("UNCHECKED_CAST")
    scope.launch {
      // remoteList runs inside flow, and flowOn(Dispatchers.IO) moves it, with its file and
      // network reads, off the main thread.
      flow { emit(remoteList(forceDownload)) }
        .flowOn(Dispatchers.IO)
        .map { list ->
          suspendCoroutineUninterceptedOrReturn<List<TranslationDescriptor>> {
            // refreshTranslations takes the continuation directly and returns either the finished
            // list or COROUTINE_SUSPENDED; in the second case map resumes once readLocal has
            // finished.
            refreshTranslations(this@TranslationPresenter, list.translations, it as Continuation<Any?>)
          }
        }
        .onEach(TranslationSaveCoroutine(this@TranslationPresenter, null, 0) as suspend (List<TranslationDescriptor>) -> Unit)
        .catch(TranslationListErrorHandler(screen, null) as suspend FlowCollector<List<TranslationDescriptor>>.(Throwable) -> Unit)
        .collect { screen.showTranslations(it) }
    }
  }

  /** Downloads the translation's file, then shows the list again; a failure is logged. */
  fun downloadTranslation(translation: TranslationDescriptor) {
    @Suppress("UNCHECKED_CAST")
    scope.launch {
      // A successful download emits once, so collect calls refresh(false) once, which reads the
      // cache when there is one rather than the server.
      flow { emit(download(translation.translation)) }
        .flowOn(Dispatchers.IO)
        .catch(TranslationListErrorHandler(3, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .collect { refresh(false) }
    }
  }

  /**
   * The base comes from the "translationsServer" preference, else defaultServer; URL(base, name)
   * resolves names against it, so a base without a trailing slash loses its last path segment.
   */
  private fun server() = URL(quranSettings.prefs.getString("translationsServer", defaultServer))

  /**
   * An absent file gives null, and so does a file whose JSON body is null.
   */
  private fun readList(file: File): TranslationList? =
    if (file.exists()) file.source().buffer().use { jsonAdapter.value.fromJson(it) } else null

  private suspend fun remoteList(forceDownload: Boolean): TranslationList {
    val directory = fileUtils.translationsDirectory
    // Unless forced, a cache that exists and parses ends the call here without contacting the
    // server; a cache holding JSON null falls through to the download.
    if (!forceDownload) readList(File(directory, "translations.v5.cache"))?.let { return it }
    // A null parse result becomes an IOException, so the flow's catch stage sees the same kind of
    // error as for a network failure.
    val list = URL(server(), "translations.json").openStream().source().buffer()
      .use { jsonAdapter.value.fromJson(it) } ?: throw IOException("empty translation list")
    // Called with the downloaded list before it is returned, so it still runs on the IO dispatcher
    // inside the flow.
    @Suppress("UNCHECKED_CAST")
    (TranslationSaveCoroutine(this, null, 1) as suspend (TranslationList) -> Unit)(list)
    return list
  }

  /** The downloaded translations whose files are still on disk. */
  private fun localTranslations(): List<Translation> {
    val directory = fileUtils.translationsDirectory
    // A missing list gives an empty result; entries whose file was deleted are dropped, so they
    // later count as version 0.
    return readList(File(directory, LOCAL_LIST))?.translations.orEmpty()
      .filter { File(directory, it.filename).exists() }
  }

  private fun download(translation: Translation) {
    val directory = fileUtils.translationsDirectory
    // Creates the directory, which a fresh install does not have yet, before the first file is
    // written into it.
    directory.mkdirs()
    // The copy goes to "<filename>.part", so the real name appears only after the whole stream is
    // written; an interrupted copy leaves any older file untouched.
    val partial = File(directory, translation.filename + ".part")
    URL(server(), translation.filename).openStream().use { input ->
      partial.outputStream().use { input.copyTo(it) }
    }
    // renameTo reports failure by returning false, so it is turned into an IOException for the
    // caller's catch stage.
    if (!partial.renameTo(File(directory, translation.filename))) throw IOException("can't save $partial")
    // Locks on the companion object, so concurrent downloads in any presenter do not interleave
    // the read, change and write of translations.local.
    synchronized(TranslationPresenter) {
      // Drops any entry with the same id and appends the new one, so an upgrade from version 1 to
      // 2 leaves a single entry at version 2.
      val local = localTranslations().filter { it.id != translation.id } + translation
      File(directory, LOCAL_LIST).sink().buffer().use { jsonAdapter.value.toJson(it, TranslationList(local)) }
    }
  }

  companion object {
    /** The list of the downloaded translations, with the version of each file. */
    private const val LOCAL_LIST = "translations.local"

    /**
     * Reads the downloaded list on the IO dispatcher; refreshTranslations starts it with its own
     * continuation so it can resume there.
     */
    private val readLocal: suspend TranslationPresenter.() -> List<Translation> =
      { withContext(Dispatchers.IO) { localTranslations() } }

    /**
     * A suspend function written out by hand: it merges the server's list with the downloaded
     * translations. TranslationLoadContinuation keeps its state and calls it again once the
     * downloaded list has been read on the IO dispatcher.
     */
    @JvmStatic
    fun refreshTranslations(presenter: TranslationPresenter, remote: Any?, continuation: Continuation<Any?>): Any? {
      // When the continuation is this type and its label has the top bit set, the bit is removed
      // and that state is reused; any other continuation gets a new state that wraps it.
      val state = if (continuation is TranslationLoadContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.also { it.label -= Int.MIN_VALUE }
      } else {
        TranslationLoadContinuation(presenter, continuation)
      }
      // Label 0 is the first entry: it stores the inputs, moves to label 1 and starts readLocal;
      // if that suspends, the marker goes back up, and the resumed call enters at label 1 with
      // readLocal's value in state.result.
      if (state.label == 0) {
        state.presenter = presenter
        state.remoteTranslations = remote as List<*>
        state.label = 1
        @Suppress("UNCHECKED_CAST")
        val local = readLocal.startCoroutineUninterceptedOrReturn(presenter, state as Continuation<List<Translation>>)
        if (local === COROUTINE_SUSPENDED) return local
        // readLocal finished without suspending, so its value is used at once and the code goes
        // straight on to the merge.
        state.result = local
      }
      // A failure from readLocal is rethrown here and reaches the flow's catch stage.
      ResultUtil.throwOnFailure(state.result)
      state.localTranslations = state.result as List<*>
      // Keyed by id; when two local entries share an id, the later one wins, because put replaces.
      val itemsById = SparseArray<Translation>()
      for (item in state.localTranslations) itemsById.put((item as Translation).id, item)
      state.itemsById = itemsById
      // Keeps the server's entries and order, so a local translation that the server no longer
      // lists is not shown; for example, server id 1 with a local copy at version 1 gives 1, and
      // an id never downloaded gives 0.
      return state.remoteTranslations.map { item ->
        item as Translation
        TranslationDescriptor(item, itemsById.get(item.id)?.version ?: 0)
      }
    }
  }
}
