/*
 * Binds InsiderData to HolderBrazeBinding rows, showing title, message, a rounded uncached image
 * and a date rebuilt from the createdAt string, and every row forwards its click to sendEvent.
 * Rows are identified by campId, and title is the content key.
 */
package module.feature.home.presentation.inbox.insider.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import module.feature.home.domain.model.InsiderData
import module.feature.home.presentation.databinding.HolderBrazeBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.getDefaultDateTime

class CustomContentCardAdapter :
    SingleHolderAdapter<HolderBrazeBinding, InsiderData>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderBrazeBinding {
        // The inflater parameter is not used; a new inflater is taken from the parent's context.
        return HolderBrazeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindView(
        binding: HolderBrazeBinding,
        item: InsiderData,
        holder: RecyclerView.ViewHolder
    ) {
        binding.run {
            brazeDateLabel.text = convertDateFormat(item.createdAt)
            brazeTitleLabel.text = item.title
            ImageLoaderImpl().loadRoundedWithoutPlaceHolderNoCache(
                brazeImageImageview,
                item.imageUrl,
                root.context,
                8
            )
            brazeDescLabel.text = item.message
            root.setOnClickListener { sendEvent(item) }
        }
    }

    override fun InsiderData.identifier(): Any {
        return campId
    }

    override fun InsiderData.contentIdentifier(): Any {
        return title
    }

    /**
     * Reads createdAt as a UTC timestamp ending in a literal Z and passes its epoch milliseconds
     * to getDefaultDateTime, with 0 used when parse returns null. A string that does not match the
     * pattern from its start makes parse throw instead of returning null.
     */
    private fun convertDateFormat(dateStr: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val date: Date? = dateFormat.parse(dateStr)
        return (date?.time ?: 0L).getDefaultDateTime()
    }
}
