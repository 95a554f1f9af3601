/*
 * Renders a list of Query messages as chat bubbles. A message whose idSender equals senderId uses
 * the user layout, and any other message uses the friend layout with the sender's name. An
 * attachment shows an image preview for png, jpg or jpeg, and a file name otherwise. Tapping an
 * attachment opens the copy in public Downloads when one exists, found by its guessed file name;
 * otherwise a DownloadManager download starts. A polling thread drives a percent progress dialog,
 * and a receiver registered in the constructor offers to open currentUrl when a download
 * completes. currentUrl and progressDialog are shared, so only the latest download is tracked.
 */
package com.melnolio.adapter.remark;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnolio.R;
import com.melnolio.model.Query;
import com.melnolio.utils.AndroidUtilities;

import java.io.File;
import java.util.ArrayList;

public class PTQueryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Query> list;
    /**
     * Compared with each message's idSender to pick the layout.
     */
    String senderId = "";
    /**
     * Set by downloadFiles and read by the completion receiver to find the file to report and
     * open.
     */
    String currentUrl = "";
    private ProgressDialog progressDialog;

    /**
     * Reacts to every download-complete broadcast. It judges success only by whether the file for
     * currentUrl now exists in Downloads, and does not look at which download finished.
     */
    BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            if (!hasFile(currentUrl)) {
                Toast.makeText(context, "Download failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Downloaded");
            builder.setMessage("Downloading completed...");
            builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    openFile(currentUrl);
                }
            });
            // The dismiss button has no action of its own; pressing it just closes the dialog.
            builder.setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
        }
    };

    /**
     * Registers the completion receiver on the given context at construction, so each adapter
     * instance adds its own receiver.
     */
    public PTQueryListAdapter(Context context, ArrayList<Query> list, String senderId) {

        this.context = context;
        this.list = list;
        this.senderId = senderId;
        progressDialog = new ProgressDialog(context);
        // A maximum of 100 lets the poll thread feed the dialog a percentage directly.
        progressDialog.setMax(100);
        progressDialog.setMessage("Downloading....");
        progressDialog.setTitle("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        IntentFilter downloadComplete = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 registerReceiver needs an explicit export flag; RECEIVER_EXPORTED lets the
        // broadcast sent by the download service reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(onDownloadComplete, downloadComplete, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(onDownloadComplete, downloadComplete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 means the current user's own message, and 1 means anyone else's;
        // onCreateViewHolder and onBindViewHolder both rely on these two values.
        if (list.get(position).idSender.equals(senderId)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new SelfViewHolder(LayoutInflater.from(context).inflate(R.layout.rc_item_message_user, parent, false));
        } else {
            return new OtherViewHolder(LayoutInflater.from(context).inflate(R.layout.rc_item_message_friend, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            SelfViewHolder selfViewHolder = ((SelfViewHolder) holder);
            selfViewHolder.remark.setText(list.get(position).text);
            selfViewHolder.remarkDate.setText(list.get(position).timestamp);

            // A message with an attachment hides its text and shows the attachment area instead.
            if (list.get(position).file != null) {
                String file = list.get(position).file;
                selfViewHolder.remark.setVisibility(View.GONE);
                selfViewHolder.fileView.setVisibility(View.VISIBLE);
                // The dot is prepended so the regex, which must match the whole string, sees
                // ".jpg" for a URL ending in photo.jpg. The match is case-sensitive, so ".JPG"
                // falls through to the file-name branch.
                String extension = "." + MimeTypeMap.getFileExtensionFromUrl(file);
                if (extension.matches(".png|.jpg|.jpeg")) {
                    Glide.with(context).load(file).into(selfViewHolder.image);
                    selfViewHolder.image.setVisibility(View.VISIBLE);
                    selfViewHolder.files_view.setVisibility(View.GONE);
                } else {
                    selfViewHolder.image.setVisibility(View.GONE);
                    selfViewHolder.file_name.setText(URLUtil.guessFileName(file, null, null));
                    selfViewHolder.files_view.setVisibility(View.VISIBLE);
                }
                // Opens a file already in Downloads, or starts downloading it; the same name
                // formula is used for the check and the download target.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hasFile(file)) {
                            openFile(file);
                        } else {
                            downloadFiles(file);
                        }
                    }
                });
            } else {
                // Clears the listener because holders are recycled; otherwise a text message could
                // keep a tap action from an earlier attachment.
                holder.itemView.setOnClickListener(null);
                // Visibilities are reset here because a recycled holder may still have the
                // attachment layout from its previous binding.
                selfViewHolder.remark.setVisibility(View.VISIBLE);
                selfViewHolder.fileView.setVisibility(View.GONE);
                selfViewHolder.files_view.setVisibility(View.GONE);
            }
        } else {
            OtherViewHolder otherViewHolder = ((OtherViewHolder) holder);
            otherViewHolder.name.setText(list.get(position).senderName);
            otherViewHolder.remark.setText(list.get(position).text);
            otherViewHolder.remarkDate.setText(list.get(position).timestamp);

            if (list.get(position).file != null) {
                String file = list.get(position).file;
                otherViewHolder.remark.setVisibility(View.GONE);
                otherViewHolder.fileView.setVisibility(View.VISIBLE);
                String extension = "." + MimeTypeMap.getFileExtensionFromUrl(file);
                if (extension.matches(".png|.jpg|.jpeg")) {
                    Glide.with(context).load(file).into(otherViewHolder.image);
                    otherViewHolder.image.setVisibility(View.VISIBLE);
                    otherViewHolder.files_view.setVisibility(View.GONE);
                } else {
                    otherViewHolder.image.setVisibility(View.GONE);
                    otherViewHolder.file_name.setText(URLUtil.guessFileName(file, null, null));
                    otherViewHolder.files_view.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hasFile(file)) {
                            openFile(file);
                        } else {
                            downloadFiles(file);
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
                otherViewHolder.remark.setVisibility(View.VISIBLE);
                otherViewHolder.fileView.setVisibility(View.GONE);
                otherViewHolder.files_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the same Downloads path that downloadFiles targets, so a file fetched earlier is
     * found on later taps. Two URLs with the same guessed file name map to the same file, and a
     * null URL returns false.
     */
    private boolean hasFile(String url) {
        if (url != null) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                    + File.separator + URLUtil.guessFileName(url, null, null);
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the Downloads file in a content Uri through FileProvider under the given authority,
     * and grants read permission so the viewer app can open it. When no app handles the type, a
     * toast is shown instead.
     */
    private void openFile(String url) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                + File.separator + URLUtil.guessFileName(url, null, null));
        Uri uri = FileProvider.getUriForFile(context, "com.rishipublicschool", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The type may be null when the extension is unknown to MimeTypeMap.
        intent.setDataAndType(uri, getMimeType(url));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the MIME type from the URL's extension and returns null when the extension has no
     * known mapping.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Overwritten by each downloadFiles call.
     */
    String fileName;
    String mimeType;

    /**
     * Starts a system download into public Downloads and records the URL in currentUrl for the
     * completion receiver. It resets and shows the shared progress dialog, then starts a thread
     * that polls this download's row to update the dialog.
     */
    private void downloadFiles(String url) {

        currentUrl = url;
        progressDialog.setProgress(0);
        progressDialog.show();

        fileName = URLUtil.guessFileName(url, null, null);
        mimeType = getMimeType(url);

        Uri uri = Uri.parse(url);
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);  // Tell on which network you want to download file.
        request.setAllowedOverRoaming(false);
        request.setTitle(fileName);
        request.setDescription("Downloading " + fileName);
        // The destination name matches what hasFile and openFile compute, which is how a finished
        // download is found later.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType(mimeType);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        // The returned id is the only link the poll thread has to this download.
        final long downloadId = downloadManager.enqueue(request);

        // Polls the download and mirrors its progress in the dialog until it ends
        new Thread(new Runnable() {
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = downloadManager.query(q);
                    if (!cursor.moveToFirst()) {
                        // The download was cancelled and its row removed
                        cursor.close();
                        AndroidUtilities.runOnUIThread(progressDialog::dismiss);
                        return;
                    }
                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Only success or failure ends the loop; paused, pending and running states
                    // keep polling.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                        // The message is read before the cursor is closed on the next lines.
                        String msg = statusMessage(cursor);
                        AndroidUtilities.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setMessage(msg);
                                progressDialog.dismiss();
                            }
                        });
                    }
                    cursor.close();

                    // Computed in long so large sizes don't overflow before dividing. For example,
                    // 250000 of 1000000 bytes gives 25, while a total of zero or less, meaning the
                    // size is not yet known, gives 0.
                    final int dl_progress = bytes_total > 0 ? (int) ((bytes_downloaded * 100L) / bytes_total) : 0;
                    AndroidUtilities.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(dl_progress);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Maps the cursor's current status column to a message. The poll loop calls it only for
     * successful or failed downloads.
     */
    private String statusMessage(Cursor c) {
        String msg;


        switch (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            case DownloadManager.STATUS_FAILED:
                msg = "Download failed!";
                break;

            case DownloadManager.STATUS_PAUSED:
                msg = "Download paused!";
                break;

            case DownloadManager.STATUS_PENDING:
                msg = "Download pending!";
                break;

            case DownloadManager.STATUS_RUNNING:
                msg = "Download in progress!";
                break;

            case DownloadManager.STATUS_SUCCESSFUL:
                msg = "Download complete!";
                break;

            default:
                msg = "Download is nowhere in sight";
                break;
        }

        return (msg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of the user's own message layout, whose text view id differs from the friend
     * layout.
     */
    public class SelfViewHolder extends RecyclerView.ViewHolder {
        View files_view;
        TextView file_name;
        ImageView image;
        View fileView;
        TextView remark, remarkDate;

        public SelfViewHolder(View itemView) {
            super(itemView);
            files_view = itemView.findViewById(R.id.files_view);
            file_name = itemView.findViewById(R.id.file_name);
            image = itemView.findViewById(R.id.image);
            fileView = itemView.findViewById(R.id.fileView);
            remark = itemView.findViewById(R.id.textContentUser);
            remarkDate = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Holds the views of another sender's message layout, which adds a name field for senderName.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {

        View files_view;
        TextView file_name;
        ImageView image;
        View fileView;
        TextView remark, remarkDate, name;

        public OtherViewHolder(View itemView) {
            super(itemView);
            files_view = itemView.findViewById(R.id.files_view);
            file_name = itemView.findViewById(R.id.file_name);
            image = itemView.findViewById(R.id.image);
            fileView = itemView.findViewById(R.id.fileView);
            remark = itemView.findViewById(R.id.textContentFriend);
            remarkDate = itemView.findViewById(R.id.time);
            name = itemView.findViewById(R.id.name);
        }
    }
}
