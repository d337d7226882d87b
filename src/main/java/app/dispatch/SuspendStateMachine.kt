/*
 * Serves as a configurable step in a Kotlin flow chain. Each instance is fixed to a numeric stage,
 * and every emitted value is cast, transformed or tested by that stage's branch before being
 * forwarded to next. Filtering branches drop a value simply by not calling next. Branches that
 * cast without checking throw ClassCastException when a value has the wrong shape.
 */
package app.dispatch

import catalog.CatalogEntry
import constraints.ConstraintsState
import events.AppEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import media.MediaRef
import media.MultiSourceSong
import media.PlaylistAndSongRef
import media.Song
import schedule.ActionOption
import schedule.AtTime
import schedule.Disabled
import schedule.Dismissed
import schedule.MediaSelection
import schedule.ScheduleOption
import schedule.ScheduleState
import schedule.Unset
import scheduling.SchedulingModel
import timer.TimerAction
import timer.TimerAtTime
import timer.TimerOff
import wrapper.ValueHolder

// Collector that maps or filters each value according to [stage] before passing it on to [next].
class SuspendStateMachine(val next: FlowCollector<Any?>, val stage: Int) : FlowCollector<Any?> {

    /**
     * Fixes the stage to 13, which converts schedule options into timer values; owner is not read
     * in this constructor.
     */
    constructor(next: FlowCollector<Any?>, owner: SchedulingModel) : this(next, 13)

    @Suppress(names = arrayOf("UNCHECKED_CAST"))
    override suspend fun emit(
        value: Any?
    ) {
        when (stage) {

            0 -> next.emit(
                (value as List<CatalogEntry>).associateBy { it.key }
            )

            1 -> next.emit(
                (value as List<PlaylistAndSongRef>).sortedBy { playlistAndSongRef: PlaylistAndSongRef ->
                    playlistAndSongRef.song.name
                }
            )

            2 -> if (value is ConstraintsState) next.emit(
                value
            )

            // The value is truncated to Int before the test, so -0.5 becomes 0 and passes while -1
            // is dropped.
            3 -> if ((value as Number).toInt() > -1) next.emit(
                value
            )

            // A song passes if any one test holds: it is forced visible, it does not require
            // sources, it has primary sources, or it is a MultiSourceSong with at least one extra
            // source.
            4 -> next.emit(
                (value as List<Song>).filter { song: Song ->
                    song.flags().forceVisible || !song.flags().requiresSources || song.sources().isNotEmpty() || !(song as? MultiSourceSong)?.extraSources.isNullOrEmpty()
                }
            )

            5 -> if (value is MediaSelection) next.emit(
                value
            )

            6 -> next.emit(
                (value as MediaRef).id
            )

            // Only the MediaRef inside the selection is emitted; selections holding anything else
            // emit nothing.
            7 -> ((value as MediaSelection).selection as? MediaRef)?.let { next.emit(it) }

            8 -> next.emit(
                (value as ValueHolder).value
            )

            9 -> next.emit(
                (value as List<Any?>).toImmutableList()
            )

            10 -> if (value is ScheduleOption) next.emit(
                value
            )

            11 -> next.emit(
                ((value as Pair<*, *>).first as ScheduleOption)
            )

            // Pairs the option with its MediaRef payload so later steps keep both; stage 11
            // recovers the option from such a pair.
            12 -> ((value as ScheduleOption).payload() as? MediaRef)?.let { Pair(value, it) }?.let { next.emit(it) }

            // Missing optional fields in an ActionOption become -1, so a null count emits
            // TimerAction with count -1.
            13 -> when (val src = value as ScheduleOption) {
                is MediaSelection -> null
                is AtTime -> TimerAtTime(
                    hora = src.hora,
                    minuto = src.minuto
                )

                is Disabled -> TimerOff
                is ActionOption -> TimerAction(
                    acao = src.acao,
                    count = src.count ?: -1,
                    durationMinutos = src.durationMinutos ?: -1,
                    idPlaylist = src.idPlaylist ?: -1,
                    idAlbum = src.idAlbum ?: -1
                )

                // These cases and MediaSelection yield null, so the trailing let emits nothing for
                // them.
                Unset, Dismissed -> null
            }?.let { next.emit(it) }

            14 -> if (value is TimerAction) next.emit(
                value
            )

            15 -> if (value is AppEvent) next.emit(
                value
            )

            // The cast throws for values that are not ScheduleState, and only Disabled states are
            // forwarded.
            16 -> if ((value as ScheduleState) is Disabled) next.emit(
                value
            )

            17 -> next.emit(
                (value as List<Any?>).toImmutableList()
            )

            else -> if (value != null) next.emit(
                value
            )
        }
    }
}
