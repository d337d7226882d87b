/*
 * With kind 0, pairs each stored item with a folder under the storage path kept in settings,
 * publishes the list to holder.downloads.tableVersions, then collects catalog state and hub events
 * with a LoaderCollector; other kinds rerun that work as kind 0 on the IO dispatcher.
 */
package app.files

import app.dispatch.FlowStage

import rj.Dispatchers
import rj.withContext

import uj.q0_2

import vk.Path.Companion.toPath

class LocalFilesLoader(
    val holder: RecitationManager,
    val kind: Int,
) {
    suspend fun load() {
        when (kind) {
            0 -> {
                val settings = holder.settings
                val path = settings.getString(settings.storagePathKey)
                // With no saved path the table is left untouched, but collection below still runs.
                if (path != null) {
                    val storage = holder.storage
                    // A null listing counts as no folders, so every entry is created with a null
                    // folder.
                    val children = storage.fileSystem.listOrNull(path.toPath()) ?: emptyList()
                    val folders = children.filter { it.toFile().isDirectory }
                    val layouts = storage.source.store.getAll().map { item ->
                        storage.createEntry(item, folders.firstOrNull { it.name == item.directoryName })
                    }
                    holder.downloads.tableVersions.value = layouts
                }
                q0_2.s(
                    FlowStage(2, FlowStage(3, StateFlowAdapter(holder.catalog.state, 2))),
                    StateFlowAdapter(holder.hub.events, 0)
                ).collect(LoaderCollector(0, holder))
            }
            else -> {
                withContext(Dispatchers.IO) {
                    LocalFilesLoader(holder, 0).load()
                }
            }
        }
    }
}
