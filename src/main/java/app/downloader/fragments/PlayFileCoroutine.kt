package app.downloader.fragments

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.LogMessage2
import unnamed.SwitchedAppAction

internal class PlayFileCoroutine(
    private val host: RenameHandler,
    private val fileRef: Ref.ObjectRef<FileEntity?>
) {

    suspend fun run() {

        fileRef.element?.also {

            host.host.parent.fragment.mFL.log(LogMessage2.RENAME_UPDATE_DB_REFRESHED)
            TaskManager
                .instance
                .addOrUpdate(entity = it)
        }

        TaskManager.instance.deleteFile(
            fileRef = host.host.file,
            action = SwitchedAppAction(16, this)

        )

        withContext(Dispatchers.Main) {
            delay(0)
        }
    }
}
