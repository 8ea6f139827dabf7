// Stand-in for the type system runtime's constructor info of a Java class's public no-argument
// constructor; its handler makes a new instance by reflection.
package gw.lang.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

class JavaConstructorInfo extends BaseFeatureInfo implements IConstructorInfo {
  private final Constructor<?> _constructor;

  JavaConstructorInfo(JavaTypeInfo container, Constructor<?> constructor) {
    super(container);
    _constructor = constructor;
    _constructor.trySetAccessible();
  }

  /**
   * Always an empty array in this stub, whatever the constructor takes, while Gosu's gives one
   * info per parameter.
   */
  public IParameterInfo[] getParameters() {
    return new IParameterInfo[0];
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return JavaTypeInfo.annotations(_constructor.getAnnotations());
  }

  public IConstructorHandler getConstructor() {
    return args -> {
      try {
        return _constructor.newInstance(args);
      } catch (InvocationTargetException e) {
        throw JavaPropertyInfo.unwrap(e);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    };
  }
}
