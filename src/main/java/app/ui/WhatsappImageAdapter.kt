/*
 * Grid adapter for status images. Items are DocumentFile entries on API levels above 29 and plain
 * File entries otherwise, and each bind casts its item to the type for the running API, so the
 * list must be built to match. Each bind loads a Glide thumbnail, hides the progress bar and
 * connects the download button to DownloadClickListener or SaveStatusClickListener. The progress
 * bar, item and button are handed over in Ref.ObjectRef holders.
 */
package app.ui

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import solmedor.story.reels.video.downloader.R
import java.io.File
import kotlin.jvm.internal.Ref

class WhatsappImageAdapter(
    var activity: Activity,
    imagelist: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds DocumentFile or File entries, matching the API-level check in onBindViewHolder.
     */
    var items: ArrayList<Any> = imagelist

    class WhatsappImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var thumbnail: ImageView = view.findViewById<ImageView>(R.id.image)
        private val downloadView: ImageView = view.findViewById<ImageView>(R.id.image_download)
        private val progressView: ProgressBar = view.findViewById<ProgressBar>(R.id.progress)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WhatsappImageViewHolder
        // SDK_INT above 29 means API 30 or later, where each item is read through its content Uri.
        if (Build.VERSION.SDK_INT > 29) {
            val docRef = Ref.ObjectRef<DocumentFile>()
            docRef.element = items[position] as DocumentFile
            val progressRef = Ref.ObjectRef<ProgressBar>()
            progressRef.element = holder.itemView.findViewById<ProgressBar>(R.id.progress)
            val imageRef = Ref.ObjectRef<ImageView>()
            imageRef.element = holder.itemView.findViewById<ImageView>(R.id.image_download)

            // asBitmap decodes the content Uri as a still image. thumbnail(0.2f) shows a copy at
            // 20% of the target size while the full image loads.
            Glide.with(activity)
                .asBitmap()
                .load(docRef.element.uri)
                .thumbnail(0.2f)
                .into(viewHolder.thumbnail)

            // The progress bar stays hidden until a save starts.
            progressRef.element.setVisibility(View.GONE)

            // New Ref holders are made on each bind, so each listener keeps the views and item
            // from the bind that created it.
            imageRef.element.setOnClickListener(
                DownloadClickListener(progressRef, docRef, imageRef, this),
            )
        } else {
            val fileRef = Ref.ObjectRef<File>()
            // Below API 30 the cast needs a File entry, and a DocumentFile here throws
            // ClassCastException.
            fileRef.element = items[position] as File
            val progressRef = Ref.ObjectRef<ProgressBar>()
            progressRef.element = holder.itemView.findViewById<ProgressBar>(R.id.progress)
            val imageRef = Ref.ObjectRef<ImageView>()
            imageRef.element = holder.itemView.findViewById<ImageView>(R.id.image_download)

            // Glide loads the file by its path string, with the same 0.2 thumbnail.
            Glide.with(activity)
                .load(fileRef.element.getPath())
                .thumbnail(0.2f)
                .into(viewHolder.thumbnail)

            progressRef.element.setVisibility(View.GONE)

            // SaveStatusClickListener gets the File holder where the other branch passes the
            // DocumentFile holder.
            imageRef.element.setOnClickListener(
                SaveStatusClickListener(progressRef, fileRef, imageRef, this),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(
                R.layout.item_whatsapp_image,
                parent,
                false,
            )
        return WhatsappImageViewHolder(view)
    }
}
