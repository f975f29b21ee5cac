/*
 * ViewPager adapter with one page per string in images. Each string is parsed as a Uri and shown
 * in an ImageView inflated from custom_layout. The page view is its own key object, so
 * isViewFromObject compares view and key directly and destroyItem removes that same view.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import solmedor.story.reels.video.downloader.R

class ImagePagerAdapter(
    var activity: Activity,
    var images: ArrayList<String>,
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the container supplies the layout params at addView. Index 0
        // puts the page first among the container's children.
        val view = inflater.inflate(R.layout.custom_layout, null)
        view.findViewById<ImageView>(R.id.imageView)!!.setImageURI(Uri.parse(images[position]))
        (container as ViewPager).addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
