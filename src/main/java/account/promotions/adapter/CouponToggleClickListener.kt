package account.promotions.adapter

import android.view.View
import app.ui.form.RegistrationCouponView

/**
 * Click listener that opens or closes a coupon section. The payload is the coupon view that the
 * click toggles; [kind] tells which caller set it up (1: the registration coupon section itself).
 */
class CouponToggleClickListener(private val kind: Int, private val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Every kind toggles its coupon view; a payload of another type throws ClassCastException.
        (payload as RegistrationCouponView).toggleCoupon()
    }
}
