/*
 * Maps each constraint annotation class to a table of validator or handler classes, and looks up
 * the one that fits a target class. The static initializer fills the map once and publishes it
 * through a final field, after which targetFor only reads it. A lookup takes the annotation's
 * table and asks it to resolve the target class. A null answer becomes a ConstraintException that
 * names both classes.
 */
package constraint;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;

import app.validation.Bounded;
import app.validation.ConstraintKind;
import app.validation.ConstraintType;
import app.validation.CollectionConstraint;
import app.validation.IntRange;
import app.validation.NotBlank;
import app.validation.NotEmpty;
import app.validation.NotNull;
import app.validation.PatternConstraint;
import app.validation.StringConstraint;
import app.validation.ValidationGroup;

import validation2.IntRangeValidator;
import validation2.LongRangeValidator;
import validation2.NotBlankValidator;
import validation2.NotEmptyValidator;
import validation2.NotNullValidator;
import validation2.StringLengthValidator;
import validation2.Validator;

import app.validation2.CollectionSizeValidator;
import app.validation2.MapSizeValidator;
import app.validation2.StringSizeValidator;

import primitives.BoolHandler;
import primitives.ByteHandler;
import primitives.CharHandler;
import primitives.DoubleHandler;
import primitives.FloatHandler;
import primitives.IntHandler;
import primitives.LongHandler;
import primitives.ShortHandler;
import primitives.StringHandler;

import common.MaxHandler;
import common.MinHandler;
import common.NullHandler;

import scripts.ScriptBooleanHandler;
import scripts.ScriptNumberHandler;
import scripts.ScriptObjectHandler;
import scripts.ScriptStringHandler;

import arrays.BooleanArrayHandler;
import arrays.ByteArrayHandler;
import arrays.CharArrayHandler;
import arrays.DoubleArrayHandler;
import arrays.FloatArrayHandler;
import arrays.IntArrayHandler;
import arrays.LongArrayHandler;
import arrays.ObjectArrayHandler;
import arrays.ShortArrayHandler;

import dates.CalendarHandler;
import dates.DateHandler;

import enums.EnumNameHandler;
import enums.EnumOrdinalHandler;

import exceptions.ConstraintException;

import app.util.CommonUtils;

public final class ConstraintRegistry {

	// Maps each constraint annotation to the validators for the target types it supports.
	public final static ConcurrentHashMap targets;
    
    static {
        // The map is built in a local variable and assigned to the final field only at the end, so
        // the field is set exactly once, with every entry present.
        final ConcurrentHashMap t= new ConcurrentHashMap<>();
        
	    t.put(NotNull.class, new ClassTable<>(NotNullValidator.class) );
	    // One table can hold many classes. ValidationGroup lists null, min and max handlers plus
	    // handlers for each primitive type and String. The table's resolve call picks one of them
	    // for a given target class.
	    t.put(ValidationGroup.class, new ClassTable<>(NullHandler.class , MinHandler.class , MaxHandler.class,BoolHandler.class,
                CharHandler.class,ByteHandler.class,ShortHandler.class,IntHandler.class,LongHandler.class,FloatHandler.class,StringHandler.class,DoubleHandler.class) );
        t.put(ConstraintType.class, new ClassTable<>(ScriptObjectHandler.class,ScriptStringHandler.class,ScriptNumberHandler.class,ScriptBooleanHandler.class) );
        // Bounded covers string, collection and map size validators, plus a handler for each
        // primitive array type and for object arrays.
        t.put(Bounded.class, new ClassTable<>(StringSizeValidator.class,
                CollectionSizeValidator.class , 
                MapSizeValidator.class , BooleanArrayHandler.class, CharArrayHandler.class , ByteArrayHandler.class,
                ShortArrayHandler.class , IntArrayHandler.class , LongArrayHandler.class , FloatArrayHandler.class , ObjectArrayHandler.class , DoubleArrayHandler.class
        ) );
        t.put(NotBlank.class, new ClassTable<>(NotBlankValidator.class) );
        t.put(CollectionConstraint.class, new ClassTable<>(DateHandler.class,CalendarHandler.class) );
        t.put(StringConstraint.class, new ClassTable<>(EnumNameHandler.class,EnumOrdinalHandler.class) );
        t.put(PatternConstraint.class, new ClassTable<>(StringLengthValidator.class) );
	    t.put(IntRange.class, new ClassTable<>(IntRangeValidator.class) );
	    t.put(ConstraintKind.class, new ClassTable<>(LongRangeValidator.class) );
	    // Each annotation is a key only once. A second put with the same key would replace the
	    // earlier table.
	    t.put(NotEmpty.class, new ClassTable<>(NotEmptyValidator.class) );

        
        targets=t;
        
    }

   
    
    
    /**
     * The generic signature turns the raw lookup result into a validator class typed to the
     * annotation the caller passed in.
     */
    public static <A extends Annotation> Class<? extends Validator<A, ?>>  
    			targetFor(Class<A> ac, Class<?> ct) throws ConstraintException
			{
    			// The raw map needs casts here. The stored table is used through the
    			// TargetResolver type.
    			TargetResolver classTable=(TargetResolver)targets.get(ac);
    			Class out=(Class) classTable.resolve(ct);
                // For example, a target class Foo with no entry under NotNull gives the message
                // "unsupported target class:Foo for constraint:NotNull".
                if (out==null) throw new ConstraintException(CommonUtils.newStringBuilder("unsupported target class:").append(ct.getSimpleName()).append(" for constraint:").append(ac.getSimpleName()).toString());
			  return out;
			}

    
    
}
