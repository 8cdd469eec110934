/*
 * Base fragment that inflates the layout from getLayoutId and runs initViews once the view exists.
 * mContext and mActivity are set in onAttach, so subclasses can use them from then on, including
 * inside initViews.
 */
package jzfd.audio.editor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }
}
