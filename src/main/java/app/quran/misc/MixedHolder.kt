package app.quran.misc

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import app.wellera.ArabicLetterForms
import app.prefs.AppCallbacks
import app.codec.DerTypeAdapter
import collect.CollectionUtils
import collect.ImmutableList
import collect.ImmutableListBuilder
import collect.RegularImmutableList
import collection.ListBuilderHolder
import com.garvalix.labs.androidquran.QuranApplication
import com.garvalix.labs.androidquran.R
import common.SuraAyah
import constraint.Measurer
import content.ColorStateListCache
import datasource.DataReader
import dbutil.DbUtils
import der.DerAdapter
import der.DerCodec
import der.DerReader
import display.PageProvider
import drm.DrmConfigurationBuilder
import extractor.DefaultExtractorInput
import extractor.Extractor
import extractor.ExtractorsFactory
import app.provider.ValueFactory
import focus.FocusManager
import focus.FocusOwner
import fonts.ResourceFonts
import app.wrapper.StringFormats
import handler.ResultHandler
import dispatch.MultiHandler
import holder.LazyValues
import input.InputContentSource
import java.io.EOFException
import java.net.ProtocolException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import keyboard.KeyboardActions
import kotlin.NoWhenBranchMatchedException
import layout.AccessNode
import layout.AccessStateKind
import layout.NodeSet
import listeners.ActivityListener
import listeners.ListenerHolder
import measure.MeasurerState
import media.ClippingConfigurationBuilder
import media.ClippingProperties
import media.DrmConfiguration
import media.LiveConfiguration
import media.LiveConfigurationBuilder
import media.LocalConfiguration
import media.MediaItem
import media.MediaMetadata
import media.MediaMetadataBuilder
import media.RequestMetadata
import output.ExtractorOutput
import pages.QuranPageIndex
import platform.DelegatingKeyboardController
import platform.KeyboardController
import audio2.AudioPlaybackInfo
import qari.ReciterInfo
import query.QueryBuilder
import request.SelectionState
import resources.DrawableResources
import search.Searcher
import settings.QuranSettings
import strings.Strings
import support.DerWriter
import app.view.util.ViewUtils
import text.ListJoiner
import threads.MainThread
import threads.ThreadKeys
import threads.ThreadValues
import widget.DrawableManager
import widget.FontCallback
import widgets.ConstraintWidget
import widgets.ConstraintWidgetContainer
import widgets.DimensionBehaviour
import window.ActivityStateValue

/**
 * The meaning of first, second and third depends on which constructor built the instance, and kind
 * records that choice. Each method casts the slots to the types one constructor stores, so calling
 * it on an instance built another way throws ClassCastException.
 */
class MixedHolder : InputContentSource, Searcher, DerCodec<Any?>, QueryBuilder {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
    }

    /**
     * Only kind is set here, and all three slots stay null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(p: ListJoiner, q: String) {
        kind = 4
        first = p
        second = q
        // Arabic letters that are replaced by a single-character wildcard
        third = Regex("[\u0627\u0623\u0621\u062a\u0629\u0647\u0648\u0649\u0626]")
    }

    constructor(p: QuranApplication, pageProvider: PageProvider, settings: QuranSettings) {
        kind = 13
        first = p
        second = pageProvider
        third = LazyValues.create(ValueFactory(6))
    }

    constructor(p: QuranPageIndex, q: SelectionState, initialPlaybackInfo: AudioPlaybackInfo) {
        kind = 20
        first = p
        second = q
        third = initialPlaybackInfo
    }

    /**
     * Kind 9 holds the three MultiHandlers read by hasAnyItems, routeByMode and isInSelection. Any
     * other kind holds the per-thread table and lock object used by getThreadValue and
     * setThreadValue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = MultiHandler(13)
                second = MultiHandler(13)
                third = MultiHandler(13)
            }
            else -> {
                first = AtomicReference<ThreadValues>(ThreadKeys.emptyValues)
                second = Any()
            }
        }
    }

    /**
     * The view must also implement BackHandler, or the cast throws. Below API 33, first stays
     * null.
     */
    constructor(view: FrameLayout) {
        kind = 0
        val backHandler = view as BackHandler
        val sdkInt = Build.VERSION.SDK_INT
        first = if (sdkInt >= 34) Api34BackDelegate() else if (sdkInt >= 33) Api33BackDelegate() else null
        second = backHandler
        third = view
    }

    constructor(p: DerTypeAdapter, q: DerTypeAdapter, handler: ResultHandler, list: ArrayList<*>) {
        kind = 11
        first = p
        second = q
        third = handler
    }

    constructor(p: Context, q: TypedArray) {
        kind = 8
        first = p
        second = q
    }

    constructor(p: Runnable) {
        kind = 12
        second = CopyOnWriteArrayList<Any>()
        third = HashMap<Any, Any>()
        first = p
    }

    constructor(container: ConstraintWidgetContainer) {
        kind = 18
        first = ArrayList<Any>()
        second = MeasurerState()
        third = container
    }

    /**
     * The lock guards the WeakHashMap in dispatchActivityState. Entries disappear once their
     * Activity is garbage collected.
     */
    constructor(p: MultiHandler) {
        kind = 10
        first = p
        second = ReentrantLock()
        third = WeakHashMap<Any, Any>()
    }

    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * The snippet flag is never passed on; snippet markup is added afterwards in runQuery.
     */
    override fun getQuery(withSnippets: Boolean, hasFullTextSearch: Boolean): String? {
        return (first as ListJoiner).getQuery(false, hasFullTextSearch)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Row count is capped inside runQuery rather than by an SQL LIMIT.
     */
    override fun getLimit(withSnippets: Boolean): String {
        return ""
    }

    override fun processSearchText(searchText: String, hasFullTextSearch: Boolean): String? {
        // Wildcard substitution runs before ListJoiner processing, so the letters it replaces
        // never reach the query literally.
        return (first as ListJoiner).processSearchText((third as Regex).replace(searchText, "_"), false)
    }

    override fun runQuery(
        database: SQLiteDatabase,
        query: String,
        searchText: String,
        originalSearchText: String,
        withSnippets: Boolean,
        columns: Array<String>,
    ): Cursor {
        val matrixCursor = MatrixCursor(columns)
        // Builds a regex from the raw input. A character with known letter variants becomes a
        // class of those variants, for example "[xyz]". Parentheses and square brackets are
        // dropped. Every other character is matched literally.
        val chars = originalSearchText.toCharArray()
        val sb = StringBuilder()
        for (c in chars) {
            val translated = ArabicLetterForms.variants[c.toString()] as String?
            if (translated != null) {
                sb.append("[").append(translated).append("]")
            } else if (!"[()]".contains(c)) {
                sb.append(Pattern.quote(c.toString()))
            }
        }
        val regex = sb.toString()
        val pattern = Pattern.compile(regex)
        var cursor = null as Cursor?
        val limit = if (withSnippets) Int.MAX_VALUE else 6
        try {
            // The SQL match is loose, so each row's text in column 3 is re-checked against the
            // variant pattern and non-matching rows are skipped.
            cursor = database.rawQuery(query, arrayOf(searchText))
            var count = 0
            while (cursor.moveToNext()) {
                val text = cursor.getString(3)
                val matcher = pattern.matcher(text)
                if (matcher.find()) {
                    val processed = if (withSnippets) {
                        // Each match is captured as group 1 and re-emitted between the prefix held
                        // in second and "</font>". For example, text "abc" matching "b" becomes
                        // "a" + second + "b</font>c".
                        Pattern.compile("($regex)")
                            .matcher(text)
                            .replaceAll((second as String) + "$1</font>")
                    } else {
                        text
                    }
                    matrixCursor.addRow(
                        arrayOf<Any>(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getInt(2),
                            processed,
                        ),
                    )
                    // Only matching rows count toward the limit, so the limit is on rows returned,
                    // not rows scanned.
                    if (++count == limit) break
                }
            }
        } finally {
            // A failure while closing is swallowed, so it cannot replace an exception from the
            // query or discard rows already collected.
            try {
                cursor?.close()
            } catch (ignored: Exception) {
            }
        }
        return matrixCursor
    }

    /**
     * The function in third splits the value into components, and component i is written by
     * adapter i. A list longer than the adapter array throws IndexOutOfBoundsException.
     */
    override fun encode(writer: DerWriter, value: Any?) {
        val list = (third as (Any?) -> Any?).invoke(value) as List<*>
        val adapters = first as Array<DerAdapter<Any?>>
        val typeHintStack = writer.typeHintStack
        // A null hint is pushed so nested adapters see no inherited type hint. The finally block
        // pops it, keeping the stack balanced even when encoding fails.
        typeHintStack.add(null)
        try {
            for (index in list.indices) {
                adapters[index].toDer(writer, list[index])
            }
        } finally {
            typeHintStack.removeAt(typeHintStack.size - 1)
        }
    }

    override fun decode(reader: DerReader): Any? {
        val adapters = first as Array<DerAdapter<Any?>>
        val transform = second as (List<Any?>) -> Any?
        val typeHintStack = reader.typeHintStack
        typeHintStack.add(null)
        try {
            val components = ArrayList<Any?>()
            // Exactly one component is read per adapter, in adapter order.
            while (components.size < adapters.size) {
                components.add(adapters[components.size].fromDer(reader))
            }
            // Trailing elements after the last adapter are rejected instead of silently ignored.
            if (reader.peekHeader() != null) {
                throw ProtocolException("unexpected " + reader.peekHeader() + " at " + reader)
            }
            return transform.invoke(components)
        } finally {
            typeHintStack.removeAt(typeHintStack.size - 1)
        }
    }

    companion object {
        @JvmStatic
        fun isOutsideRange(b: SelectionState, sura: Int, ayah: Int): Boolean {
            val start = b.start
            val end = b.end
            if (sura > end.sura || (end.sura == sura && ayah > end.ayah)) return true
            if (sura < start.sura || (start.sura == sura && ayah < start.ayah)) return true
            return false
        }

        @JvmStatic
        fun fromAttributes(context: Context, set: AttributeSet?, attrs: IntArray): MixedHolder {
            // The returned holder owns the TypedArray, which must be released through
            // recycleAttributes.
            val ta = context.obtainStyledAttributes(set, attrs)
            return MixedHolder(context, ta)
        }

        @JvmStatic
        fun fromAttributesWithStyle(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
        ): MixedHolder {
            val ta = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0)
            return MixedHolder(context, ta)
        }

        @JvmStatic
        fun createAudioItem(holder: MixedHolder, qari: ReciterInfo): MediaItem {
            val id = StringFormats.concatNumber(qari.id, "quran_")
            val clippingBuilder = ClippingConfigurationBuilder()
            val liveBuilder = LiveConfigurationBuilder()
            val requestMetadata = RequestMetadata.EMPTY
            val metadataBuilder = MediaMetadataBuilder()
            metadataBuilder.title = (holder.first as QuranApplication).getString(qari.nameRes)
            metadataBuilder.isBrowsable = true
            metadataBuilder.mediaType = 11
            metadataBuilder.isPlayable = false
            val metadata = MediaMetadata(metadataBuilder)
            return MediaItem(id, ClippingProperties(clippingBuilder), null, LiveConfiguration(liveBuilder), metadata, requestMetadata)
        }

        @JvmStatic
        fun getSuraTracks(holder: MixedHolder, qariId: Int): ImmutableList<*> {
            val selected = (holder.second as PageProvider).getQaris().find { it.id == qariId }
            if (selected != null) {
                // Produces one item per sura, 1 through 114. An unknown qari id gives an empty
                // list.
                return ImmutableList.copyOf((1..114).map { holder.createSuraItem(selected, it) })
            }
            return RegularImmutableList.EMPTY
        }
    }

    fun getSura(): Int {
        return (third as AudioPlaybackInfo).currentAyah.sura
    }

    fun getAyah(): Int {
        return (third as AudioPlaybackInfo).currentAyah.ayah
    }

    fun getRequestedPosition(): Long {
        // Returns -1 until selectExtractorAndRead has stored an input.
        return (third as DefaultExtractorInput?)?.position ?: -1L
    }

    public fun formatAyahLabel(): String? {
        val audioPlaybackInfo = third as AudioPlaybackInfo
        val sura = audioPlaybackInfo.currentAyah.sura
        val ayah = audioPlaybackInfo.currentAyah.ayah
        val selectionState = second as SelectionState
        // No label is produced while a repeat range is active and the current ayah lies outside
        // it.
        if (selectionState.rangeActive && isOutsideRange(selectionState, sura, ayah)) return null
        // While the basmallah is pending, the label shows sura 1, ayah 1 instead of the current
        // ayah.
        val playBasmallah = (third as AudioPlaybackInfo).shouldPlayBasmallah
        return String.format(
            Locale.US,
            selectionState.labelFormat.pattern,
            if (playBasmallah) 1 else sura,
            if (playBasmallah) 1 else ayah,
        )
    }

    public fun sineWave(d1: Double, d2: Double): Double {
        // The interpolated value plus the offset is in cycles, and multiplying by 2π converts it
        // to radians.
        return Math.sin((interpolate(d1) + d2) * 6.283185307179586)
    }

    public fun selectExtractorAndRead(
        input: DataReader,
        uri: Uri,
        map: Map<String, List<String>>,
        position: Long,
        length: Long,
        extractorOutput: ExtractorOutput,
    ) {
        val positionHolder = DefaultExtractorInput(input, position, length)
        // The input is replaced on every call, even when an extractor was already chosen and the
        // method returns early.
        this.third = positionHolder
        if (this.second != null) {
            return
        }
        val extractorsFactory = first as ExtractorsFactory
        val extractors = extractorsFactory.createExtractors(uri, map)
        val size = extractors.size
        CollectionUtils.checkNonnegative(size, "expectedSize")
        val sniffFailures = ImmutableListBuilder(size)
        // A lone extractor is used without sniffing.
        if (size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(positionHolder)) {
                        this.second = extractor
                        break
                    }
                    // Only extractors whose sniff returned false are recorded. One that hit end of
                    // input is not listed.
                    sniffFailures.add(extractor.getUnderlyingImplementation())
                } catch (th: EOFException) {
                    // the extractor ran out of input while sniffing; the next one is tried
                } finally {
                    // A failed sniff must leave the read position where it started. Resetting the
                    // peek buffer lets the next extractor sniff from the same bytes.
                    ViewUtils.checkState(this.second != null || positionHolder.position == position)
                    positionHolder.peekBufferPosition = 0
                }
            }
            if (this.second == null) {
                val joiner = ListJoiner(", ", 1)
                val names = CollectionUtils.transform(AppCallbacks(16), ImmutableList.copyOf(extractors)).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, names)
                val str = "None of the available extractors (" + builder.toString() + ") could read the stream."
                throw UnrecognizedInputFormatException(str, sniffFailures.build())
            }
        } else {
            this.second = extractors[0]
        }
        (this.second as Extractor).init(extractorOutput)
    }

    public fun hasAnyItems(): Boolean {
        // True when at least one of the three node sets is non-empty.
        return !(((first as MultiHandler).target as NodeSet).isEmpty() &&
            ((third as MultiHandler).target as NodeSet).isEmpty() &&
            ((second as MultiHandler).target as NodeSet).isEmpty())
    }

    public fun createSuraItem(qari: ReciterInfo, sura: Int): MediaItem {
        val context: Context = first as QuranApplication
        val title: String
        // A sura outside 1..114 still produces an item, but with an empty title.
        if (sura in 1..114) {
            val stringArray = context.resources.getStringArray(R.array.sura_names)
            title = "" + context.getString(R.string.quran_sura_title, stringArray[sura - 1])
        } else {
            title = ""
        }
        val fileExtension = if (qari.opusUrl != null) "opus" else "mp3"
        val clippingBuilder = ClippingConfigurationBuilder()
        val drmBuilder = DrmConfigurationBuilder()
        val streamKeys = Collections.EMPTY_LIST
        val subtitles = RegularImmutableList.EMPTY
        val liveBuilder = LiveConfigurationBuilder()
        val requestMetadata = RequestMetadata.EMPTY
        val mediaId = "sura_" + sura + "_" + qari.id
        val metadataBuilder = MediaMetadataBuilder()
        metadataBuilder.isBrowsable = false
        metadataBuilder.isPlayable = true
        metadataBuilder.title = title
        metadataBuilder.displayTitle = title
        metadataBuilder.trackNumber = sura
        metadataBuilder.totalTrackCount = 114
        metadataBuilder.artist = context.getString(qari.nameRes)
        val metadata = MediaMetadata(metadataBuilder)
        val suraNumber = sura.toString()
        // The sura number is zero-padded to three digits, so sura 7 gives baseUrl + "007.mp3" and
        // sura 114 gives baseUrl + "114.mp3".
        val downloadUrl = qari.baseUrl +
            (if (suraNumber.length < 3) StringFormats.concat(Strings.repeat(3 - suraNumber.length, "0"), suraNumber) else suraNumber) +
            "." + fileExtension
        val uri: Uri? = if (downloadUrl == null) null else Uri.parse(downloadUrl)
        ViewUtils.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
        val localConfiguration = if (uri != null) {
            LocalConfiguration(
                uri,
                "audio/mpeg",
                if (drmBuilder.scheme != null) DrmConfiguration(drmBuilder) else null,
                null,
                streamKeys,
                null,
                subtitles,
                -9223372036854775807L,
            )
        } else {
            null
        }
        return MediaItem(mediaId, ClippingProperties(clippingBuilder), localConfiguration, LiveConfiguration(liveBuilder), metadata, requestMetadata)
    }

    public fun measureConstraintWidget(
        measureStrategy: Int,
        measurer: Measurer,
        widget: ConstraintWidget,
    ): Boolean {
        // The same MeasurerState is reused for every widget, so every input field is overwritten
        // before each measure.
        val measure = second as MeasurerState
        val behaviours = widget.dimensionBehaviours
        val matchConstraintDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // ratio-constrained dimensions are measured as fixed
        if (horizontalRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is cleared so a later measure cannot inherit it.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    public fun dispatchActivityState(activity: Activity, c: ActivityStateValue) {
        val weakHashMap = third as WeakHashMap<Activity, ActivityStateValue>
        val reentrantLock = second as ReentrantLock
        reentrantLock.lock()
        try {
            // A value equal to the one already stored for this activity is not dispatched again.
            if (c == weakHashMap[activity]) return
            weakHashMap.put(activity, c)
        } finally {
            reentrantLock.unlock()
        }
        // Listeners run after the lock is released, so listener code never runs while it is held.
        val iterator = ((this.first as MultiHandler).target as ListenerHolder).listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as ActivityListener
            if (listener.activity != activity) {
                continue
            }
            listener.lastValue = c
            listener.callback.accept(c)
        }
    }

    public fun moveToAyah(sura: Int, ayah: Int, foreground: Boolean): Boolean {
        val b = this.second as SelectionState
        val pathInfo = b.pathInfo
        var mostCurrentPlaybackInfo: AudioPlaybackInfo
        if (!foreground) {
            val verseRepeatCount = b.verseRepeatCount
            val audioPlaybackInfo = this.third as AudioPlaybackInfo
            val timesPlayed = audioPlaybackInfo.timesPlayed
            // In the background, the same ayah repeats while verseRepeatCount is -1 or larger than
            // timesPlayed - 1. With a count of 2, timesPlayed goes 1, 2, 3, so the ayah plays
            // three times before moving on.
            if (verseRepeatCount == -1 || verseRepeatCount > timesPlayed - 1) {
                mostCurrentPlaybackInfo = audioPlaybackInfo.copy(timesPlayed = timesPlayed + 1, shouldPlayBasmallah = false)
                return (mostCurrentPlaybackInfo !== this.third).also { this.third = mostCurrentPlaybackInfo }
            }
        }
        // On leaving an active range, playback rewinds to the range start while range repeats
        // remain. Once they are used up, the current info is kept and the method returns false.
        if (b.rangeActive && isOutsideRange(b, sura, ayah)) {
            val rangeRepeatCount = b.rangeRepeatCount
            mostCurrentPlaybackInfo = this.third as AudioPlaybackInfo
            val rangePlayedTimes = mostCurrentPlaybackInfo.rangePlayedTimes
            if (rangeRepeatCount == -1 || rangeRepeatCount > rangePlayedTimes - 1) {
                val start = b.start
                val playBasmallah = !pathInfo.hasDatabaseName() && DbUtils.shouldPlayBasmallah(start)
                mostCurrentPlaybackInfo = AudioPlaybackInfo(start, 1, rangePlayedTimes + 1, playBasmallah)
            }
        } else {
            val currentAyah = (this.third as AudioPlaybackInfo).currentAyah
            val target = SuraAyah(sura, ayah)
            // The basmallah is only queued when the target differs from the current ayah and
            // pathInfo has no database name.
            val playBasmallah = !pathInfo.hasDatabaseName() && currentAyah != target && DbUtils.shouldPlayBasmallah(target)
            mostCurrentPlaybackInfo = (this.third as AudioPlaybackInfo).copy(
                currentAyah = SuraAyah(sura, ayah),
                timesPlayed = 1,
                shouldPlayBasmallah = playBasmallah,
            )
        }
        // Returns true only when a different info object was stored.
        return (mostCurrentPlaybackInfo !== this.third).also { this.third = mostCurrentPlaybackInfo }
    }

    public fun moveToNextAyah(foreground: Boolean): Boolean {
        val audioPlaybackInfo = third as AudioPlaybackInfo
        // A pending basmallah is consumed first, without advancing the ayah.
        if (audioPlaybackInfo.shouldPlayBasmallah) {
            this.third = audioPlaybackInfo.copy(shouldPlayBasmallah = false)
            return true
        }
        val currentAyah = audioPlaybackInfo.currentAyah
        val ayah = currentAyah.ayah + 1
        val quranPageIndex = first as QuranPageIndex
        val sura = currentAyah.sura
        val next: SuraAyah
        // After the last ayah of sura 114, playback wraps to 1:1.
        if (ayah <= quranPageIndex.getAyahCount(sura)) {
            next = SuraAyah(sura, currentAyah.ayah + 1)
        } else if (sura < 114) {
            next = SuraAyah(sura + 1, 1)
        } else {
            next = SuraAyah(1, 1)
        }
        return moveToAyah(next.sura, next.ayah, foreground)
    }

    public fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    public fun onImeAction(imeAction: Int): Boolean {
        // Actions 0 and 1 do nothing. Actions 2 through 7 require keyboardActions to be set, and
        // any other value throws.
        when (imeAction) {
            1, 0 -> {
            }
            2, 3, 4, 5, 6, 7 -> this.getKeyboardActions()
            else -> throw IllegalStateException("invalid ImeAction")
        }
        if (imeAction == 6) {
            val focusManager = third as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwner).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwner).moveFocus(2, true)
            return true
        }
        if (imeAction == 7) {
            val keyboardController = first as KeyboardController?
            if (keyboardController != null) {
                (keyboardController as DelegatingKeyboardController).hide()
                return true
            }
        }
        return false
    }

    public fun setThreadValue(value: Any?) {
        val threadId = ThreadKeys.currentThreadId()
        // The main thread keeps its value in third without locking. Every other thread goes
        // through the ThreadValues table under the lock held in second.
        if (threadId == MainThread.id) {
            third = value
            return
        }
        synchronized(second!!) {
            val atomicReference = first as AtomicReference<ThreadValues>
            val threadValues = atomicReference.get()
            val index = threadValues.find(threadId)
            // A thread already in the table is updated in place. A new thread gets a replacement
            // table built by newWith.
            if (index >= 0) {
                threadValues.values[index] = value
                return
            }
            atomicReference.set(threadValues.newWith(threadId, value))
        }
    }

    /**
     * Minimum sizes are cleared before resizing so the old minimums cannot clamp the new size.
     * They are then restored, with negatives stored as 0.
     */
    public fun applyWidgetBounds(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val layoutContainer = this.third as ConstraintWidgetContainer
        layoutContainer.pass = pass
        layoutContainer.layout()
    }

    public fun unregisterCallback() {
        val valueProviders = first as ListBuilderHolder
        val key = second as String
        // The list is removed and put back only if it still has entries, so empty lists never stay
        // under the key.
        val list = valueProviders.remove(key) as MutableList<Any?>?
        list?.remove(third as () -> Any?)
        if (list != null && !list.isEmpty()) {
            valueProviders.set(key, list)
        }
    }

    public fun collectMatchConstraintWidgets(container: ConstraintWidgetContainer) {
        val widgets = first as ArrayList<ConstraintWidget>
        // The list is rebuilt on each call from children with MATCH_CONSTRAINT in either
        // dimension.
        widgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as ConstraintWidget
            val behaviours = widget.dimensionBehaviours
            if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                widgets.add(widget)
            }
        }
        // Forces the dependency graph to measure again after the list changes.
        container.dependencyGraph.needRedoMeasures = true
    }

    public fun routeByMode(node: AccessNode, invalidation: AccessStateKind) {
        val p = first as MultiHandler
        val q = second as MultiHandler
        val r = third as MultiHandler
        // Nodes are routed by ordinal: 0 goes to p and r, and 1 goes to q and r. For 2 and 3, a
        // node with a lookahead root goes to r, otherwise to p or q respectively.
        when (invalidation.ordinal) {
            0 -> {
                p.addNode(node)
                r.addNode(node)
            }
            1 -> {
                q.addNode(node)
                r.addNode(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    r.addNode(node)
                } else {
                    p.addNode(node)
                }
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    r.addNode(node)
                } else {
                    q.addNode(node)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    public fun insertSortedPoint(d1: Double, f1: Float) {
        // The arrays grow by one and the new point is inserted at its sorted position. For
        // example, inserting 0.5 into positions [0.0, 1.0] gives [0.0, 0.5, 1.0].
        val i = (first as FloatArray).size + 1
        var iBinarySearch = Arrays.binarySearch(second as DoubleArray, d1)
        if (iBinarySearch < 0) {
            iBinarySearch = -iBinarySearch - 1
        }
        second = Arrays.copyOf(second as DoubleArray, i)
        first = Arrays.copyOf(first as FloatArray, i)
        // Third is reset to zeros at the new size, but interpolate reads it as the accumulated
        // value at each segment start, so it must be refilled before interpolating.
        third = DoubleArray(i)
        val q = second as DoubleArray
        // Shifts the tail right by one, moving old length minus index elements.
        System.arraycopy(q, iBinarySearch, q, iBinarySearch + 1, (i - iBinarySearch) - 1)
        System.arraycopy(first as FloatArray, iBinarySearch, first as FloatArray, iBinarySearch + 1, (i - iBinarySearch) - 1)
        (second as DoubleArray)[iBinarySearch] = d1
        (first as FloatArray)[iBinarySearch] = f1
    }

    public fun isInSelection(nodeSetAccess: AccessNode): Boolean {
        val detached = nodeSetAccess.lookaheadRoot == null
        val contained = ((first as MultiHandler).target as NodeSet).contains(nodeSetAccess) ||
            ((second as MultiHandler).target as NodeSet).contains(nodeSetAccess)
        // Only nodes with a lookahead root can count as selected, and only the first two sets are
        // checked.
        return !detached && contained
    }

    public fun getThreadValue(): Any? {
        val threadId = ThreadKeys.currentThreadId()
        // A thread that never set a value gets null.
        if (threadId == MainThread.id) return third
        val atomicReference = first as AtomicReference<ThreadValues>
        val threadValues = atomicReference.get()
        val index = threadValues.find(threadId)
        if (index >= 0) {
            return threadValues.values[index]
        }
        return null
    }

    public fun resolveColorStateList(index: Int): ColorStateList? {
        val q = second as TypedArray
        if (q.hasValue(index)) {
            val resourceId = q.getResourceId(index, 0)
            if (resourceId != 0) {
                // A cached list for the resource id is preferred. Otherwise the TypedArray's own
                // value is used, which also covers literal colors.
                val colorState = ColorStateListCache.get(first as Context, resourceId)
                if (colorState != null) {
                    return colorState
                }
            }
        }
        return q.getColorStateList(index)
    }

    override fun toString(): String {
        return when (kind) {
            17 -> "pos =" + Arrays.toString(second as DoubleArray) + " period=" + Arrays.toString(first as FloatArray)
            else -> super.toString()
        }
    }

    public fun resolveDrawable(index: Int): Drawable? {
        val q = second as TypedArray
        if (q.hasValue(index)) {
            val resourceId = q.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(first as Context, resourceId)
            }
        }
        return q.getDrawable(index)
    }

    /**
     * Unlike resolveDrawable, a value with no resource id gives null.
     */
    public fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = first as Context
                val drawable = synchronized(drawableManager) {
                    drawableManager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    public fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused for later font loads.
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            // A restricted context loads no font and returns null.
            if (!context.isRestricted) {
                return ResourceFonts.loadFont(context, resourceId, typedValue, style, fontCallback, true, false)
            }
        }
        return null
    }

    public fun getKeyboardActions(): KeyboardActions {
        return second as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    public fun interpolate(d1: Double): Double {
        // The input is clamped to [0, 1].
        var x = d1
        if (x < 0.0) {
            x = 0.0
        } else if (x > 1.0) {
            x = 1.0
        }
        val iBinarySearch = Arrays.binarySearch(second as DoubleArray, x)
        if (iBinarySearch > 0) {
            return 1.0
        }
        if (iBinarySearch != 0) {
            val insertionPoint = -iBinarySearch
            val upper = insertionPoint - 1
            val lower = insertionPoint - 2
            val periods = first as FloatArray
            val upperPeriod = periods[upper]
            val lowerPeriod = periods[lower]
            val positions = second as DoubleArray
            val upperPosition = positions[upper]
            val lowerPosition = positions[lower]
            // The result is the integral of the linearly interpolated period from the segment
            // start to x, plus the total stored in third for that start. With positions [0, 1],
            // periods [1, 3], third[0] = 0 and x = 0.5: m = 2, giving 0.25 + 0.5 = 0.75.
            val m = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition)
            return (x * x - lowerPosition * lowerPosition) * m / 2.0 +
                ((x - lowerPosition) * (lowerPeriod - m * lowerPosition) + (third as DoubleArray)[lower])
        }
        return 0.0
    }
}
