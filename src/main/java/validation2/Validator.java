package validation2;

import constraint.ConstraintException;

import java.lang.annotation.Annotation;

/**
 * Use initialize first with the field name and annotation, then call isValid.
 */
public interface Validator<A extends Annotation, T> {

	/**
	 * 初始化校验器
	 *
	 * @param constraint 注解实例
	 */
	void initialize(String fieldName, A constraint) throws ConstraintException;

	/**
	 * 校验
	 *
	 * @param value 待校验的值
	 * @return 校验通过返回{@code true}，否则 {@code false}
	 */
	boolean isValid(T value);

	/**
	 * Text for a failed check; range validators set it only when isValid fails.
	 */
	String getErrorMessage();
}
