// Stands in for the base class of the configuration entities of Huawei's location kit (HMS),
// which Maven Central does not serve. The app's copy of the kit's VDR configuration
// (config.ConfigHolder.ConfigEntity) extends it.
package entity;

public abstract class BaseEntity {
}
