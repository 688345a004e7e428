package cart.ui

import app.binding.CheckBoxRowBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Xây dựng view và tạo các callbacks cho mỗi sản phẩm trong Danh sách *Cart*.
 */
class CartBindingInitializer(
    private val fragment: BisuCartFragment
) : Function1<BindingHolder<BisuCartProductViewData, CheckBoxRowBinding>, Unit> {

    /**
     * Called per holder; it registers the click and bind callbacks that each bind reuses.
     */
    override fun invoke(binder: BindingHolder<BisuCartProductViewData, CheckBoxRowBinding>) {
        binder.setClickListener(CartItemClickLambda(fragment))
        binder.onBind = CartItemBinder(binder, fragment)
    }

}
