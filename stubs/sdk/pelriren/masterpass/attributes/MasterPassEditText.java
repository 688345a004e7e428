package pelriren.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the Masterpass Turkey SDK's protected input field (pelriren.masterpass, not served by a public
 * registry). It holds a card number, security code or one-time code, which only the SDK reads; the app
 * asks it whether it is empty or valid, and for its length. A field without a type (the app's layouts set
 * none) is valid when it holds digits only, and, at card-number length (12 or more), when the digits pass
 * the Luhn check.
 */
public class MasterPassEditText extends AppCompatEditText {

    private InputType type;
    private TextChangeListener textChangeListener;

    public MasterPassEditText(Context context) {
        super(context);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) textChangeListener.onTextChanged();
            }
        });
    }

    public void setType(InputType type) {
        this.type = type;
    }

    public InputType getType() {
        return type;
    }

    /** Told after every change of the text; null detaches it. */
    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public int getLength() {
        return length();
    }

    public boolean isEmpty() {
        return length() == 0;
    }

    public boolean validate() {
        String text = value();
        if (text.isEmpty() || !text.matches("\\d+")) return false;
        if (type == InputType.CVV) return text.length() == 3 || text.length() == 4;
        if (type == InputType.CARDNUMBER || text.length() >= 12) return text.length() <= 19 && luhn(text);
        return true;
    }

    /** The text, for the SDK only. */
    String value() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** Listens to the changes of a field's text (which it can not read). */
    public interface TextChangeListener {
        void onTextChanged();
    }

    /** How the SDK reads a field's text. */
    public static final class Reader {
        public String getText(MasterPassEditText field) {
            return field.value();
        }

        public void setText(MasterPassEditText field, String text) {
            field.setText(text);
        }
    }
}
