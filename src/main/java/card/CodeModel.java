/*
 * Reads a three-character code as three digit enums. The code is right-padded with a zero,
 * converted from a hex string to bytes, and read value by value. Null input or any other length
 * skips the parsing entirely.
 */
package card;

import org.apache.commons.lang3.StringUtils;

import app.util.CommonUtils;

import codes.FirstDigitCode;
import codes.SecondDigitCode;
import codes.ThirdDigitCode;

import parsing.CodeNumber;

public final class CodeModel extends BaseModel
{

    private static final long serialVersionUID = 5154895810563519768L;



    public CodeModel(String code)
    {

        // A three-character code is padded to four and read value by value
        if (code !=null && code.length()==3)
        {


            // Padding gives four characters, so "1A5" becomes "1A50" before conversion.
            CodeNumber number=new CodeNumber( CommonUtils.hexStringToBytes(StringUtils.rightPad(code,4,"0")) );

            // Each nextValue call advances the reader, so these three lookups must stay in this
            // order.
            FirstDigitCode firstDigitCode=(FirstDigitCode) CommonUtils.enumFromValue((int) number.nextValue() , FirstDigitCode.class);
            SecondDigitCode secondDigitCode=(SecondDigitCode) CommonUtils.enumFromValue((int) number.nextValue() , SecondDigitCode.class);
            ThirdDigitCode thirdDigitCode=(ThirdDigitCode) CommonUtils.enumFromValue((int) number.nextValue() , ThirdDigitCode.class);


        }

    }
}
