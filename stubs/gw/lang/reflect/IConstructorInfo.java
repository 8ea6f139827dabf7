// Stand-in for the type system runtime's constructor info (gw.lang.reflect.IConstructorInfo).
package gw.lang.reflect;

public interface IConstructorInfo extends IFeatureInfo {
  IParameterInfo[] getParameters();

  IConstructorHandler getConstructor();
}
