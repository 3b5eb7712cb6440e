package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment type, which AndroidX replaced and no registry here
 * serves: ARouter's route processor (arouter-compiler 1.5.2, which no tool rewrites to AndroidX
 * here) looks this type up by name when it sorts the routes it finds. Nothing uses it otherwise.
 */
public class Fragment {
}
