/*
 * Binds each Inbox record to a HolderInboxBinding row with its formatted date, trimmed title and
 * message, and an image view shown only when imageUrl has text. The container background comes
 * from the read status. Clicks go to sendEvent only for items with a non-empty id. Items are
 * identified by id, and status serves as the content key, so the same id with a changed read state
 * counts as changed content.
 */
package module.feature.home.presentation.inbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderInboxBinding
import module.feature.inbox.domain.model.Inbox
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.getDefaultDateTime

class InboxCollectionAdapter(private val context: Context) :
    SingleHolderAdapter<HolderInboxBinding, Inbox>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderInboxBinding {
        return HolderInboxBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: HolderInboxBinding,
        item: Inbox,
        holder: RecyclerView.ViewHolder
    ) {
        binding.run {
            inboxDateLabel.text = item.datetime.getDefaultDateTime()
            inboxTitleLabel.text = item.title.trim()
            inboxDescLabel.text = item.message.trim()

            inboxImageImageview.isVisible = !item.imageUrl.isNullOrBlank()
            when (item.status) {
                Inbox.Status.UNREAD -> {
                    inboxContainer.background = AppCompatResources.getDrawable(context, R.color.la_warning_banner)
                }
                Inbox.Status.READ -> {
                    inboxContainer.background = AppCompatResources.getDrawable(context, R.color.la_primary)
                }
            }
            ImageLoaderImpl().loadWithoutPlaceholder(inboxImageImageview, item.imageUrl, context)

            // Rows are recycled, so the else branch must clear the listener; otherwise a row with
            // an empty id would keep the previous item's click handler.
            if (item.id.isNotEmpty())
                root.setOnClickListener { sendEvent(item) }
            else
                root.setOnClickListener(null)
            // The row's content description holds its current layout position as text, for example
            // "3" for the fourth row.
            root.contentDescription = holder.layoutPosition.toString()
        }
    }

    override fun Inbox.identifier(): Any = id

    override fun Inbox.contentIdentifier(): Any = status
}
