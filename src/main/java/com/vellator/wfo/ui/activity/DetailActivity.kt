/*
 * Shows one species. launch puts its id in the extras; initView wires the back and like buttons
 * and the two lists; initData observes the view model's detail and mark answers, then requests the
 * detail. Tapping a strip picture loads it into the main image and moves the selection frame
 * through item payloads.
 */
package com.vellator.wfo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivityDetailBinding
import com.vellator.wfo.tool.load
import com.vellator.wfo.tool.setOnSingleClickListener
import com.vellator.wfo.ui.adapter.DetailDescAdapter
import com.vellator.wfo.ui.adapter.DetailPicAdapter
import com.vellator.wfo.ui.viewmodel.DetailViewModel

/**
 * Species detail: picture, names, description, attributes and a picture strip.
 */
class DetailActivity : BaseBindingActivity<ActivityDetailBinding>() {
    private val mDetailViewModel by lazy { vm(this, DetailViewModel::class.java) }
    private val mDetailDescAdapter by lazy { DetailDescAdapter() }
    private val mDetailPicAdapter by lazy { DetailPicAdapter() }
    /**
     * A missing extra reads as 0, which is still requested and marked.
     */
    private val mId by lazy { intent.getLongExtra(ID, 0L) }

    /** The picture that has the selection frame, -1 while the title picture shows. */
    private var mSelectPosition = -1

    override fun getBinding(inflater: LayoutInflater): ActivityDetailBinding =
        ActivityDetailBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnSingleClickListener { finish() }
        // The icon does not change on tap; it follows mMarkFavouriteLiveData below.
        binding.ivLike.setOnSingleClickListener { mDetailViewModel.markFavourite(mId) }
        binding.rvInfo.layoutManager = LinearLayoutManager(this)
        binding.rvInfo.adapter = mDetailDescAdapter
        binding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = mDetailPicAdapter
        mDetailPicAdapter.setOnItemClickListener { adapter, _, position ->
            binding.ivImage.load(adapter.getItem(position), 0f, true)
            // Example: the frame is on item 2 and item 5 is tapped, so item 2 gets the unselect
            // payload, item 5 the select one, and mSelectPosition becomes 5; from -1 only the
            // select payload is sent.
            if (mSelectPosition >= 0) {
                adapter.notifyItemChanged(mSelectPosition, DetailPicAdapter.ITEM_PIC_UNSELECT)
            }
            adapter.notifyItemChanged(position, DetailPicAdapter.ITEM_PIC_SELECT)
            mSelectPosition = position
        }
    }

    override fun initData() {
        mDetailViewModel.mDetailLiveData.observe(this) { detail ->
            detail ?: return@observe
            binding.ivImage.load(detail.titlePicture, 0f, true)
            binding.tvName.text = detail.cname
            binding.tvNameEn.text = detail.ename
            binding.tvDesc.text = detail.about
            binding.ivLike.setImageResource(if (detail.favorite) R.drawable.ic_like else R.drawable.ic_unlike)
            // Attributes are ordered by their sort value, lowest first.
            mDetailDescAdapter.submitList(detail.attrs?.sortedBy { it.sort })
            mDetailPicAdapter.submitList(detail.pictures)
            // Reset because the strip list was replaced; an old index would otherwise get an
            // unselect payload on the next tap.
            mSelectPosition = -1
        }
        mDetailViewModel.mMarkFavouriteLiveData.observe(this) { liked ->
            liked ?: return@observe
            binding.ivLike.setImageResource(if (liked) R.drawable.ic_like else R.drawable.ic_unlike)
        }
        mDetailViewModel.getSpecieDetail(mId)
    }

    companion object {
        private const val ID = "ID"

        fun launch(id: Long) {
            // The id travels in a Bundle under ID and is read back by mId.
            ActivityUtils.startActivity(Bundle().apply { putLong(ID, id) }, DetailActivity::class.java)
        }
    }
}
