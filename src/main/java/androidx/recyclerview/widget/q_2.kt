package androidx.recyclerview.widget

import android.content.Context

/** Shrunk name of a vertical DividerItemDecoration, as the Dranovo wallet list uses it. */
class q_2(context: Context) : DividerItemDecoration(context, VERTICAL)
