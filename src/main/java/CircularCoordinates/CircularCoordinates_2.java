package CircularCoordinates;

// Positions of the labels of one circle: label i (from 1, slot 0 unused) at equal angles
// round the circle of the given radius about (centerX, centerY).
public class CircularCoordinates_2 {

	int positions[][];

	public CircularCoordinates_2(int nbElements, String[] labels, int radius, int centerX, int centerY){
		positions = new int[labels.length][2];
		for(int i=1;i<labels.length;i++){
			double angle = 2*Math.PI*(i-1)/nbElements;
			positions[i][0] = centerX+(int) Math.round(radius*Math.cos(angle));
			positions[i][1] = centerY-(int) Math.round(radius*Math.sin(angle));
		}
	}

	public int[][] getPositions(){
		return positions;
	}
}
