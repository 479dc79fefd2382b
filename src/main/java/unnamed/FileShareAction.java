/*
 * Runs one of eleven file actions chosen by kind: showing a file's absolute path in a full-screen
 * message dialog (kinds 1, 2, 10), or sharing the file through the system chooser (0, 3, 9). The
 * other kinds start a parse of the file's website (6, 8), move the file to private storage and
 * reload (4, 7), or convert a video (5). Fields are cast only inside invoke, so a wrong type for
 * the kind fails there, not at construction.
 */
package unnamed;

import app.video.inflate.ItemHolder;

import app.downloader.fragments.FragmentWrapper;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;
import app.downloader.DownloadDelegate;
import app.view.binder.LocalFile;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileShareAction extends Lambda<Unit> implements Function0<Unit> {
    //region Properties
    public final int kind;
    public final int arg;
    /**
     * holder is a HomeWrapper for kinds 9 and 10, an ItemHolder for kind 7 and a FragmentWrapper
     * for the other kinds that read it; each case calls into its this$0.
     */
    public final Object holder;
    /**
     * entity is a LocalFile for kinds 2 and 3 and a FileEntity for every other kind.
     */
    public final Object entity;
    /**
     * view supplies the context for share-failure toasts and is passed to conversion in kind 5.
     */
    public final Object view;
    //endregion

    //region Methods
    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 10: {
                DialogHelper dialogHelper = new DialogHelper();

                dialogHelper.fullScreen = true;

                // The dialog title is a string resource and its body is the entity's absolute path
                // as resolved by DownloadTaskHelper.
                Dialog showMessageDialog = dialogHelper.showMessageDialog(((HomeWrapper)this.holder).this$0
                        .getActivity(), ResourceHelper.INSTANCE.getString(2131820906), DownloadTaskHelper.absolutePath(((FileEntity)this.entity)));

                // A null dialog is skipped, so nothing is shown and the action still returns
                // normally.
                if (showMessageDialog != null) {
                    showMessageDialog.show();
                }

                return Unit.INSTANCE;
            }

            // The share event is logged first, so it is recorded even when the share later fails
            // or is dropped.
            case 9: {
                ((HomeWrapper)this.holder).this$0
                        .getMFL()
                        .logEvent("share_local_file", "");

                try {
                    FragmentActivity activity = ((HomeWrapper)this.holder).this$0
                            .getActivity();

                    String filePath = DownloadTaskHelper.absolutePath(((FileEntity)this.entity));

                    // A null path makes the not-null check throw, and the outer catch turns that
                    // into the share-failed toast.
                    if (filePath == null) {
                        Intrinsics.checkParameterIsNotNull(null, "filePath");
                        throw null;
                    }

                    // Without an attached activity the share is dropped silently, with no toast.
                    if (activity == null) {
                        return Unit.INSTANCE;
                    }

                    File file = new File(filePath);
                    Uri contentUri = null;

                    try {
                        // The authority is the package name plus ".fileprovider". A path outside
                        // that provider's configured roots makes getUriForFile throw; the
                        // exception is swallowed, so the share ends quietly at the null check
                        // below.
                        contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    } catch (Exception ignored) {
                    }

                    if (contentUri == null) {
                        return Unit.INSTANCE;
                    }

                    // ACTION_SEND with a single stream URI shares one file.
                    Intent intent = new Intent("android.intent.action.SEND");

                    intent.setData(contentUri);

                    // The URI is set both as data and as EXTRA_STREAM, the extra that ACTION_SEND
                    // receivers read for the attached content.
                    intent.putExtra("android.intent.extra.STREAM", contentUri);

                    // Falls back to any type when the metadata cannot be read
                    String mimeType = "*/*";
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    try {
                        retriever.setDataSource(filePath);

                        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                        if (mimeType == null) {
                            mimeType = "";
                        }
                    } catch (RuntimeException ignored) {
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }

                    intent.setType(mimeType);

                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION,
                    // which lets the chosen app read the content URI.
                    intent.addFlags(268435456);
                    intent.addFlags(1);

                    // The chooser titled "share to" lets the user pick the receiving app; an
                    // exception from startActivity is caught below.
                    activity.startActivity(Intent.createChooser(intent, "share to"));

                    return Unit.INSTANCE;

                } catch (Exception exception) {
                    String message = exception.getMessage();
                    // Any exception inside the outer try ends here, not only a missing share
                    // target. The toast uses the bound view's context, so view must be a View, and
                    // a null message prints as "null".
                    Toast.makeText(((View)view).getContext(), ("share app not found. " + message), Toast.LENGTH_SHORT)
                            .show();

                    return Unit.INSTANCE;
                }
            }

            case 8:
                // Only the entity's website is passed on; parsing is started through the
                // DownloadDelegate singleton.
                DownloadDelegate.INSTANCE.startParse(((FileEntity)entity).getWebsite());

                return Unit.INSTANCE;

            case 7:
                // The move happens before loadAll and updateHome, so both run after the file has
                // changed location.
                DownloadTaskHelper.moveToPrivate(((FileEntity)entity));

                ((ItemHolder)holder).this$0
                        .loadAll();

                ((ItemHolder)holder).this$0
                        .updateHome(true);

                return Unit.INSTANCE;

            case 6:
                ((FragmentWrapper)holder).this$0
                        .pop();

                DownloadDelegate.INSTANCE.startParse(((FileEntity)entity).getWebsite());

                return Unit.INSTANCE;

            case 5:
                ((FragmentWrapper)holder).this$0
                        .converVideo(((View)view), ((FileEntity)entity));

                return Unit.INSTANCE;

            case 4:
                // Unlike kind 7, this clears the fragment's getMAllDirect() list before loadAll
                // and sends no home update.
                DownloadTaskHelper.moveToPrivate(((FileEntity)entity));

                ((FragmentWrapper)holder).this$0
                        .getMAllDirect()
                        .clear();

                ((FragmentWrapper)holder).this$0
                        .loadAll();

                return Unit.INSTANCE;

            case 3: {
                ((FragmentWrapper)holder).this$0
                        .getMFL()
                        .logEvent("share_local_file", "");

                try {
                    FragmentActivity activity = ((FragmentWrapper)this.holder).this$0
                            .getActivity();

                    // Kind 3 takes the path from the LocalFile's wrapped fileEntity and has no
                    // explicit null check. A null path makes new File throw, which ends in the
                    // same toast.
                    String absolutePath = ((LocalFile)this.entity).fileEntity.getAbsolutePath();

                    if (activity == null) {
                        return Unit.INSTANCE;
                    }

                    File file = new File(absolutePath);
                    Uri contentUri = null;

                    try {
                        contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    } catch (Exception ignored) {
                    }

                    if (contentUri == null) {
                        return Unit.INSTANCE;
                    }

                    Intent intent = new Intent("android.intent.action.SEND");

                    intent.setData(contentUri);

                    intent.putExtra("android.intent.extra.STREAM", contentUri);

                    // Falls back to any type when the metadata cannot be read
                    String mimeType = "*/*";
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    try {
                        retriever.setDataSource(absolutePath);

                        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                        if (mimeType == null) {
                            mimeType = "";
                        }
                    } catch (RuntimeException ignored) {
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }

                    intent.setType(mimeType);

                    intent.addFlags(268435456);
                    intent.addFlags(1);

                    activity.startActivity(Intent.createChooser(intent, "share to"));

                    return Unit.INSTANCE;

                } catch (Exception exception) {
                    String message = exception.getMessage();
                    Toast.makeText(((View)view).getContext(), ("share app not found. " + message), Toast.LENGTH_SHORT)
                            .show();

                    return Unit.INSTANCE;
                }
            }

            case 2: {
                DialogHelper dialogHelper = new DialogHelper();

                dialogHelper.fullScreen = true;

                // Kind 2 shows the LocalFile's own absolute path; kind 1 resolves a FileEntity's
                // path through DownloadTaskHelper instead.
                Dialog showMessageDialog = dialogHelper.showMessageDialog(((FragmentWrapper)this.holder).this$0
                        .getActivity(), ResourceHelper.INSTANCE.getString(2131820906), ((LocalFile)this.entity).fileEntity
                        .getAbsolutePath());

                if (showMessageDialog != null) {
                    showMessageDialog.show();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                DialogHelper dialogHelper = new DialogHelper();

                dialogHelper.fullScreen = true;

                Dialog showMessageDialog = dialogHelper.showMessageDialog(((FragmentWrapper)this.holder).this$0
                        .getActivity(), ResourceHelper.INSTANCE.getString(2131820906), DownloadTaskHelper.absolutePath(((FileEntity)this.entity)));

                if (showMessageDialog != null) {
                    showMessageDialog.show();
                }

                return Unit.INSTANCE;
            }

            // Same share flow as kind 9, but the log call and the activity come from a
            // FragmentWrapper holder.
            case 0: {
                ((FragmentWrapper)holder).this$0
                        .getMFL()
                        .logEvent("share_local_file", "");

                try {
                    FragmentActivity activity = ((FragmentWrapper)this.holder).this$0
                            .getActivity();

                    String filePath = DownloadTaskHelper.absolutePath(((FileEntity)this.entity));

                    if (filePath == null) {
                        Intrinsics.checkParameterIsNotNull(null, "filePath");
                        throw null;
                    }

                    if (activity == null) {
                        return Unit.INSTANCE;
                    }

                    File file = new File(filePath);
                    Uri contentUri = null;

                    try {
                        contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    } catch (Exception ignored) {
                    }

                    if (contentUri == null) {
                        return Unit.INSTANCE;
                    }

                    Intent intent = new Intent("android.intent.action.SEND");

                    intent.setData(contentUri);

                    intent.putExtra("android.intent.extra.STREAM", contentUri);

                    // Falls back to any type when the metadata cannot be read
                    String mimeType = "*/*";
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    try {
                        retriever.setDataSource(filePath);

                        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                        if (mimeType == null) {
                            mimeType = "";
                        }
                    } catch (RuntimeException ignored) {
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }

                    intent.setType(mimeType);

                    intent.addFlags(268435456);
                    intent.addFlags(1);

                    activity.startActivity(Intent.createChooser(intent, "share to"));

                    return Unit.INSTANCE;

                } catch (Exception exception) {
                    String message = exception.getMessage();
                    Toast.makeText(((View)view).getContext(), ("share app not found. " + message), Toast.LENGTH_SHORT)
                            .show();

                    return Unit.INSTANCE;
                }
            }

            default:
                // A kind outside 0 to 10 throws a NullPointerException.
                throw null;
        }
    }
    //endregion

    //region Set-up
    public FileShareAction(final int kind, final int arg, final Object holder, final Object entity, final Object view) {
        // super(0) marks the function as taking no arguments, matching Function0.
        super(0);

        this.kind = kind;
        this.arg = arg;
        this.holder = holder;
        this.entity = entity;
        this.view = view;
    }
    //endregion
}
