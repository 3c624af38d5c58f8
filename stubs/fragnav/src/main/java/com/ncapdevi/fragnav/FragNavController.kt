// Stand-in written for this project for the FragNav library (com.ncapdevi.fragnav),
// which is not on Maven Central. Only what the app uses is provided.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Keeps one back stack of fragments per tab inside a single container. Only the top fragment of
 * the current tab is attached; all others are detached. Transactions are committed synchronously,
 * so [currentFrag] is up to date as soon as a call returns.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {

    enum class TransactionType {
        PUSH,
        POP
    }

    /** Supplies the tab count and creates the root fragment of a tab on first use. */
    interface RootFragmentListener {
        val numberOfRootFragments: Int

        fun getRootFragment(index: Int): Fragment
    }

    /** Told about every completed tab switch and push/pop. */
    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)

        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    private val stacks = ArrayList<ArrayList<Fragment>>()
    private var currentTab = -1
    private var tagCounter = 0

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null

    /**
     * Sets up the tab stacks. With a bundle written by [onSaveInstanceState] the saved tab and
     * stacks are taken over from the fragments the FragmentManager restored; otherwise tab
     * [index] is shown with a new root fragment.
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = rootFragmentListener
            ?: throw IllegalStateException("Set a RootFragmentListener before calling initialize()")
        val count = listener.numberOfRootFragments
        checkIndex(index, count)
        stacks.clear()
        repeat(count) { stacks.add(ArrayList()) }
        currentTab = index

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_TAB)) {
            tagCounter = savedInstanceState.getInt(KEY_TAG_COUNTER)
            val savedTab = savedInstanceState.getInt(KEY_CURRENT_TAB, index)
            if (savedTab in 0 until count) {
                currentTab = savedTab
            }
            for (i in 0 until count) {
                val tags = savedInstanceState.getStringArrayList(KEY_STACK + i) ?: continue
                for (tag in tags) {
                    fragmentManager.findFragmentByTag(tag)?.let { stacks[i].add(it) }
                }
            }
        }

        var current = currentFrag
        if (current == null) {
            val transaction = fragmentManager.beginTransaction()
            current = addRootFragment(transaction, currentTab)
            commit(transaction)
            stacks[currentTab].add(current)
        } else if (current.isDetached) {
            commit(fragmentManager.beginTransaction().attach(current))
        }
        transactionListener?.onTabTransaction(current, currentTab)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        if (outState == null || currentTab < 0) return
        outState.putInt(KEY_CURRENT_TAB, currentTab)
        outState.putInt(KEY_TAG_COUNTER, tagCounter)
        stacks.forEachIndexed { i, stack ->
            outState.putStringArrayList(KEY_STACK + i, ArrayList(stack.map { it.tag }))
        }
    }

    /** Top fragment of the current tab, or null before [initialize]. */
    val currentFrag: Fragment?
        get() = if (currentTab < 0) null else stacks[currentTab].lastOrNull()

    /** True when nothing has been pushed above the root of the current tab. */
    val isRootFragment: Boolean
        get() = currentTab < 0 || stacks[currentTab].size <= 1

    /** Shows the top of tab [index], creating its root fragment the first time. */
    fun switchTab(index: Int) {
        requireInitialized()
        checkIndex(index, stacks.size)
        if (index == currentTab) return

        val transaction = fragmentManager.beginTransaction()
        currentFrag?.let { transaction.detach(it) }
        val stack = stacks[index]
        val next: Fragment
        if (stack.isEmpty()) {
            next = addRootFragment(transaction, index)
            commit(transaction)
            stack.add(next)
        } else {
            next = stack.last()
            transaction.attach(next)
            commit(transaction)
        }
        currentTab = index
        transactionListener?.onTabTransaction(next, index)
    }

    @JvmOverloads
    fun pushFragment(fragment: Fragment?, options: FragNavTransactionOptions? = null) {
        requireInitialized()
        if (fragment == null) return

        val transaction = beginTransaction(options)
        currentFrag?.let { transaction.detach(it) }
        transaction.add(containerId, fragment, newTag(currentTab))
        commit(transaction)
        stacks[currentTab].add(fragment)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /**
     * Removes the top fragment of the current tab and shows the one below it.
     *
     * @return false, doing nothing, when the current tab shows its root fragment
     */
    fun popFragment(): Boolean {
        requireInitialized()
        val stack = stacks[currentTab]
        if (stack.size <= 1) return false

        val top = stack[stack.size - 1]
        val below = stack[stack.size - 2]
        commit(fragmentManager.beginTransaction().remove(top).attach(below))
        stack.removeAt(stack.size - 1)
        transactionListener?.onFragmentTransaction(below, TransactionType.POP)
        return true
    }

    /** Removes everything above the root of the current tab and shows the root. */
    fun clearStack(options: FragNavTransactionOptions?) {
        requireInitialized()
        val stack = stacks[currentTab]
        if (stack.size <= 1) return

        val transaction = beginTransaction(options)
        for (i in stack.size - 1 downTo 1) {
            transaction.remove(stack[i])
        }
        val root = stack[0]
        transaction.attach(root)
        commit(transaction)
        stack.subList(1, stack.size).clear()
        transactionListener?.onFragmentTransaction(root, TransactionType.POP)
    }

    /** The dialog most recently shown through this controller, while it is still shown. */
    val currentDialogFrag: DialogFragment?
        get() {
            val fragment = fragmentManager.findFragmentByTag(DIALOG_TAG)
            return if (fragment is DialogFragment && !fragment.isRemoving) fragment else null
        }

    /**
     * Shows a dialog in place of the current one; throws IllegalStateException if it is already
     * shown or state was saved.
     */
    fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (dialogFragment == null) return
        clearDialogFragment()
        try {
            dialogFragment.showNow(fragmentManager, DIALOG_TAG)
        } catch (e: IllegalStateException) {
            if (!isBusy(e)) throw e
            dialogFragment.show(fragmentManager, DIALOG_TAG)
        }
    }

    /** Dismisses the current dialog, if any. */
    fun clearDialogFragment() {
        val dialog = currentDialogFrag ?: return
        dialog.dismissAllowingStateLoss()
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            if (!isBusy(e)) throw e
            // Runs right after the transaction the FragmentManager is busy with.
        }
    }

    private fun addRootFragment(transaction: FragmentTransaction, index: Int): Fragment {
        val root = rootFragmentListener!!.getRootFragment(index)
        transaction.add(containerId, root, newTag(index))
        return root
    }

    private fun beginTransaction(options: FragNavTransactionOptions?): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        if (options != null && options.transition != FragmentTransaction.TRANSIT_NONE) {
            transaction.setTransition(options.transition)
        }
        return transaction
    }

    /**
     * Commits at once. When called from a fragment callback while the FragmentManager is already
     * running a transaction, commitNow is refused before doing anything; the transaction is then
     * queued and runs as soon as the running one ends.
     */
    private fun commit(transaction: FragmentTransaction) {
        try {
            transaction.commitNow()
        } catch (e: IllegalStateException) {
            if (!isBusy(e)) throw e
            transaction.commit()
        }
    }

    private fun newTag(tab: Int): String = "$TAG:$tab:${tagCounter++}"

    private fun requireInitialized() {
        check(currentTab >= 0) { "initialize() has not been called" }
    }

    companion object {
        const val TAG = "FragNavController"

        private const val KEY_CURRENT_TAB = "$TAG:currentTab"
        private const val KEY_TAG_COUNTER = "$TAG:tagCounter"
        private const val KEY_STACK = "$TAG:stack:"
        private const val DIALOG_TAG = "$TAG:dialog"

        private fun isBusy(e: IllegalStateException): Boolean =
            e.message?.contains("already executing transactions") == true

        private fun checkIndex(index: Int, count: Int) {
            if (index < 0 || index >= count) {
                throw IndexOutOfBoundsException("Tab index $index is outside 0..${count - 1}")
            }
        }
    }
}
