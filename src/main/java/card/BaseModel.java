/*
 * Abstract serializable base whose string form lists the fields of the runtime subclass by
 * reflection, and subclasses cannot override it.
 */
package card;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class BaseModel implements Serializable {

  private static final long serialVersionUID = -456811026151402726L;

  @Override
  public final String toString() {
    return ToStringBuilder.reflectionToString(this);
  }


}
