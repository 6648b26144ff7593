// Stand-in for the B4A Camera library: CameraW, empty (the app only creates one; its camera goes through cameraexclass).
package anywheresoftware.b4a.objects;

public class CameraW {
}
