-- The prebuilt database: the build runs `sqlite3 assets/home_remedies.db < this file`, and
-- MyFiles.HomeRemediesDatabaseHelper copies that file into place. data.RemediesDbHelper opens it
-- as version 22 and never creates a table, so every table it reads is made here, its columns in
-- the positions that RemediesDbHelper reads them. Image columns name drawables.
PRAGMA user_version = 22;
BEGIN TRANSACTION;

-- Kids remedies (getRemedies): id, name, description, image
CREATE TABLE remedies (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO remedies VALUES (1, 'Cold', 'Give warm water with a little honey and lemon, and let the child rest. No honey for children under one year.', 'kids_remedy');
INSERT INTO remedies VALUES (2, 'Cough', 'Steam from a bowl of hot water, with an adult close by, eases a blocked nose and a dry cough.', 'kids_remedy');
INSERT INTO remedies VALUES (3, 'Tummy Ache', 'Rub a little warm oil around the navel and give small sips of warm water with a pinch of ajwain.', 'kids_remedy');

-- Beauty tips (getItems): id, name, description (HTML), image
CREATE TABLE items (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO items VALUES (1, 'Glowing Skin', '<b>Honey and lemon</b><br>Mix a spoon of honey with a few drops of lemon juice, put it on the face for 15 minutes and wash it off with warm water.', 'beauty_tip');
INSERT INTO items VALUES (2, 'Dark Circles', '<b>Cold cucumber</b><br>Lay cold cucumber slices on closed eyes for 10 minutes every evening.', 'beauty_tip');
INSERT INTO items VALUES (3, 'Hair Fall', '<b>Coconut oil</b><br>Massage warm coconut oil into the scalp, leave it on for an hour and then wash the hair.', 'beauty_tip');
INSERT INTO items VALUES (4, 'Soft Lips', '<b>Sugar scrub</b><br>Rub the lips gently with sugar and honey, then rinse and put on a little butter or ghee.', 'beauty_tip');

-- Tips by goal (getGoalTips): id, title, description, goal
CREATE TABLE goal_tips (id INTEGER PRIMARY KEY, title TEXT, description TEXT, goal TEXT);
INSERT INTO goal_tips VALUES (1, 'Start with water', 'Drink a glass of water as soon as you wake up.', 'NORMAL_TIPS');
INSERT INTO goal_tips VALUES (2, 'Eat slowly', 'Chew every bite well and stop eating when you are no longer hungry.', 'NORMAL_TIPS');
INSERT INTO goal_tips VALUES (3, 'Move every hour', 'Stand up and walk for a few minutes every hour you sit.', 'NORMAL_TIPS');

-- Tips by age group and gender (getTips): id, title, description, age_group, gender
CREATE TABLE tips (id INTEGER PRIMARY KEY, title TEXT, description TEXT, age_group TEXT, gender TEXT);
INSERT INTO tips VALUES (1, 'Play outside', 'An hour of sport or play every day builds strong bones and muscles.', 'Teenagers', 'Male');
INSERT INTO tips VALUES (2, 'Sleep enough', 'Teenagers need eight to ten hours of sleep a night.', 'Teenagers', 'Male');
INSERT INTO tips VALUES (3, 'Eat iron', 'Green vegetables, lentils and dates give the iron a growing body needs.', 'Teenagers', 'Female');
INSERT INTO tips VALUES (4, 'Sleep enough', 'Teenagers need eight to ten hours of sleep a night.', 'Teenagers', 'Female');
INSERT INTO tips VALUES (5, 'Keep active', 'Walk, run or cycle for at least 30 minutes on most days.', 'Adult', 'Male');
INSERT INTO tips VALUES (6, 'Less salt', 'Use less salt and fewer packaged foods to keep blood pressure down.', 'Adult', 'Male');
INSERT INTO tips VALUES (7, 'Calcium', 'Milk, curd and green vegetables keep bones strong.', 'Adult', 'Female');
INSERT INTO tips VALUES (8, 'Keep active', 'Walk, run or cycle for at least 30 minutes on most days.', 'Adult', 'Female');
INSERT INTO tips VALUES (9, 'Check-ups', 'Have blood pressure and blood sugar checked once a year.', 'Middle Age', 'Male');
INSERT INTO tips VALUES (10, 'Strength', 'Exercise with light weights twice a week to keep muscle.', 'Middle Age', 'Male');
INSERT INTO tips VALUES (11, 'Check-ups', 'Have blood pressure and blood sugar checked once a year.', 'Middle Age', 'Female');
INSERT INTO tips VALUES (12, 'Bones', 'Get some morning sun and eat calcium-rich food for strong bones.', 'Middle Age', 'Female');
INSERT INTO tips VALUES (13, 'Gentle walks', 'A short walk every morning keeps the joints moving.', 'Old', 'Male');
INSERT INTO tips VALUES (14, 'Drink water', 'Drink water often, even when you are not thirsty.', 'Old', 'Male');
INSERT INTO tips VALUES (15, 'Gentle walks', 'A short walk every morning keeps the joints moving.', 'Old', 'Female');
INSERT INTO tips VALUES (16, 'Drink water', 'Drink water often, even when you are not thirsty.', 'Old', 'Female');

-- Food tables (getFruits, getItemsForCalories): id, name, amount, calories
CREATE TABLE Fruits (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Fruits VALUES (1, 'Apple', '1 medium', 95);
INSERT INTO Fruits VALUES (2, 'Banana', '1 medium', 105);
INSERT INTO Fruits VALUES (3, 'Orange', '1 medium', 62);
CREATE TABLE Milk_Product (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Milk_Product VALUES (1, 'Milk', '1 cup', 150);
INSERT INTO Milk_Product VALUES (2, 'Curd', '1 cup', 98);
CREATE TABLE Vegetables (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Vegetables VALUES (1, 'Potato', '1 medium', 163);
INSERT INTO Vegetables VALUES (2, 'Carrot', '1 medium', 25);
CREATE TABLE Sea_Food (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Sea_Food VALUES (1, 'Fish', '100 g', 206);
INSERT INTO Sea_Food VALUES (2, 'Prawns', '100 g', 99);
CREATE TABLE Meat_And_Polutary (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Meat_And_Polutary VALUES (1, 'Chicken', '100 g', 165);
INSERT INTO Meat_And_Polutary VALUES (2, 'Egg', '1 large', 78);
CREATE TABLE Fats_and_oils (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Fats_and_oils VALUES (1, 'Butter', '1 tbsp', 102);
INSERT INTO Fats_and_oils VALUES (2, 'Olive Oil', '1 tbsp', 119);
CREATE TABLE Leafy_Vegetables (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Leafy_Vegetables VALUES (1, 'Spinach', '1 cup', 7);
INSERT INTO Leafy_Vegetables VALUES (2, 'Cabbage', '1 cup', 22);
CREATE TABLE Nuts_and_Oil_Seeds (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Nuts_and_Oil_Seeds VALUES (1, 'Almonds', '10 pieces', 70);
INSERT INTO Nuts_and_Oil_Seeds VALUES (2, 'Peanuts', '30 g', 170);
CREATE TABLE Snacks (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Snacks VALUES (1, 'Samosa', '1 piece', 262);
INSERT INTO Snacks VALUES (2, 'Biscuits', '2 pieces', 90);
CREATE TABLE Sugar (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Sugar VALUES (1, 'Sugar', '1 tsp', 16);
INSERT INTO Sugar VALUES (2, 'Honey', '1 tbsp', 64);
CREATE TABLE Sweets (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Sweets VALUES (1, 'Gulab Jamun', '1 piece', 150);
INSERT INTO Sweets VALUES (2, 'Chocolate', '40 g', 210);
CREATE TABLE Beverages (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Beverages VALUES (1, 'Tea with Milk', '1 cup', 40);
INSERT INTO Beverages VALUES (2, 'Cola', '1 can', 140);
CREATE TABLE Pulses_and_Legumes (id INTEGER PRIMARY KEY, name TEXT, amount TEXT, calories INTEGER);
INSERT INTO Pulses_and_Legumes VALUES (1, 'Lentil Dal', '1 cup', 230);
INSERT INTO Pulses_and_Legumes VALUES (2, 'Chickpeas', '1 cup', 269);

-- Food search (searchFoods): id, Name, amount, calories, image
CREATE TABLE data (id INTEGER PRIMARY KEY, Name TEXT, amount TEXT, calories INTEGER, image TEXT);
INSERT INTO data VALUES (1, 'Apple', '1 medium', 95, 'food');
INSERT INTO data VALUES (2, 'Banana', '1 medium', 105, 'food');
INSERT INTO data VALUES (3, 'Rice', '1 cup', 205, 'food');
INSERT INTO data VALUES (4, 'Chapati', '1 piece', 120, 'food');
INSERT INTO data VALUES (5, 'Milk', '1 cup', 150, 'food');
INSERT INTO data VALUES (6, 'Egg', '1 large', 78, 'food');

-- Meals the user picked (insertUserSelectedItem, getUserSelectedItems); empty until the user picks one
CREATE TABLE user_selected_items (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, amount TEXT, calorieses TEXT);

-- Nutrition table (getNutritionTable): 28 columns, Food first and Foodtype last
CREATE TABLE nutritionnnn (Food TEXT, Calcium_mg REAL, ServingSize TEXT, Weight_g REAL, percentwater REAL,
    Energy_kcal REAL, Protein_g REAL, Carbohydrate_g REAL, Fiber_g REAL, Cholesterol_mg REAL, TotalFat_g REAL,
    SaturateFat_g REAL, MonosatFat_g REAL, PolyunsatFat_g REAL, Iron_mg REAL, Magnesium_mg REAL, Sodium_mg REAL,
    Phosphorous_mg REAL, CaPratio REAL, Potassium_mg REAL, Zinc_mg REAL, Niacin_mg REAL, Thiamin_mg REAL,
    Riboflavin_mg REAL, VitA_RE REAL, VitB6_mg REAL, VitC_mg REAL, Foodtype TEXT);
INSERT INTO nutritionnnn VALUES ('Apple', 11, '1 medium', 182, 86, 95, 0.5, 25, 4.4, 0, 0.3, 0.1, 0, 0.1, 0.2, 9, 2, 20, 0.55, 195, 0.1, 0.2, 0.03, 0.05, 5, 0.07, 8.4, 'Fruit');
INSERT INTO nutritionnnn VALUES ('Milk', 276, '1 cup', 244, 89, 122, 8.1, 11.7, 0, 20, 4.8, 3.1, 1.4, 0.2, 0.1, 27, 100, 224, 1.23, 342, 1, 0.2, 0.1, 0.45, 134, 0.09, 0, 'Dairy');
INSERT INTO nutritionnnn VALUES ('Spinach', 30, '1 cup', 30, 91, 7, 0.9, 1.1, 0.7, 0, 0.1, 0, 0, 0, 0.8, 24, 24, 15, 2, 167, 0.2, 0.2, 0.02, 0.06, 141, 0.06, 8.4, 'Vegetable');

-- Vitamins and Minerals (getVitamins, getMinerals): id, name, what it does, where it is found, daily value
CREATE TABLE Vitamins (id INTEGER PRIMARY KEY, VITAMIN TEXT, WHATITDOES TEXT, WHEREISITFOUND TEXT, DAILYVALUE TEXT);
INSERT INTO Vitamins VALUES (1, 'Vitamin A', 'Keeps the eyes and skin healthy', 'Carrots, spinach, milk, eggs', '900 mcg');
INSERT INTO Vitamins VALUES (2, 'Vitamin C', 'Helps wounds heal and fights infection', 'Oranges, lemons, tomatoes', '90 mg');
INSERT INTO Vitamins VALUES (3, 'Vitamin D', 'Helps the body take up calcium for strong bones', 'Sunlight, fish, eggs', '20 mcg');
CREATE TABLE Minerals (id INTEGER PRIMARY KEY, MINERAL TEXT, WHATITDOES TEXT, WHEREISITFOUND TEXT, DAILYVALUE TEXT);
INSERT INTO Minerals VALUES (1, 'Calcium', 'Builds strong bones and teeth', 'Milk, curd, green vegetables', '1300 mg');
INSERT INTO Minerals VALUES (2, 'Iron', 'Carries oxygen in the blood', 'Spinach, lentils, meat', '18 mg');
INSERT INTO Minerals VALUES (3, 'Potassium', 'Keeps the heartbeat and blood pressure normal', 'Bananas, potatoes, beans', '4700 mg');

-- Workout tables (the exercise methods): id, name, description, image
CREATE TABLE Warm_up (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Warm_up VALUES (1, 'Jumping Jacks', 'Jump while spreading the legs and raising the arms overhead, then jump back. 30 seconds.', 'exercise');
INSERT INTO Warm_up VALUES (2, 'Arm Circles', 'Hold the arms out to the sides and make small circles, forward then backward. 30 seconds.', 'exercise');
CREATE TABLE Stretching (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Stretching VALUES (1, 'Cobra Stretch', 'Lie on the stomach, press the hands down and lift the chest. Hold 20 seconds.', 'exercise');
INSERT INTO Stretching VALUES (2, 'Hamstring Stretch', 'Sit with one leg straight and reach for the toes. Hold 20 seconds each side.', 'exercise');
CREATE TABLE Abs_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Abs_Exercises VALUES (1, 'Crunches', 'Lie on the back with knees bent and lift the shoulders off the floor. 15 times.', 'exercise');
INSERT INTO Abs_Exercises VALUES (2, 'Plank', 'Hold the body straight on the forearms and toes. 30 seconds.', 'exercise');
CREATE TABLE Arms_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Arms_Exercises VALUES (1, 'Tricep Dips', 'With the hands on a chair behind you, bend and straighten the elbows. 12 times.', 'exercise');
INSERT INTO Arms_Exercises VALUES (2, 'Arm Raises', 'Raise the straight arms to the front and up overhead, then lower them. 16 times.', 'exercise');
CREATE TABLE Butt_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Butt_Exercises VALUES (1, 'Glute Bridge', 'Lie on the back with knees bent and lift the hips up. 15 times.', 'exercise');
INSERT INTO Butt_Exercises VALUES (2, 'Donkey Kicks', 'On hands and knees, kick one leg up behind you. 12 times each side.', 'exercise');
CREATE TABLE Legs_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Legs_Exercises VALUES (1, 'Squats', 'Stand with feet apart and bend the knees as if to sit, then stand up. 15 times.', 'exercise');
INSERT INTO Legs_Exercises VALUES (2, 'Lunges', 'Step forward and bend both knees, then step back. 10 times each leg.', 'exercise');
CREATE TABLE Back_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Back_Exercises VALUES (1, 'Superman', 'Lie on the stomach and lift the arms and legs together. 12 times.', 'exercise');
INSERT INTO Back_Exercises VALUES (2, 'Bird Dog', 'On hands and knees, stretch out one arm and the other leg. 10 times each side.', 'exercise');
CREATE TABLE Chest_Exercises (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Chest_Exercises VALUES (1, 'Push-ups', 'Lower the straight body to the floor and push back up. 10 times.', 'exercise');
INSERT INTO Chest_Exercises VALUES (2, 'Wide Push-ups', 'Push-ups with the hands wider than the shoulders. 10 times.', 'exercise');
CREATE TABLE Seven_minutes (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Seven_minutes VALUES (1, 'Jumping Jacks', 'Jump while spreading the legs and raising the arms overhead. 30 seconds.', 'exercise');
INSERT INTO Seven_minutes VALUES (2, 'Wall Sit', 'Lean on a wall with the knees bent at a right angle. 30 seconds.', 'exercise');
CREATE TABLE Abs_in_5_minutes (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Abs_in_5_minutes VALUES (1, 'Crunches', 'Lie on the back with knees bent and lift the shoulders. 20 times.', 'exercise');
INSERT INTO Abs_in_5_minutes VALUES (2, 'Bicycle Crunches', 'Bring each elbow to the other knee in turn. 20 times.', 'exercise');
CREATE TABLE Sexy_legs (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Sexy_legs VALUES (1, 'Side Leg Raises', 'Lie on one side and lift the top leg. 15 times each side.', 'exercise');
INSERT INTO Sexy_legs VALUES (2, 'Squats', 'Bend the knees as if to sit, then stand up. 15 times.', 'exercise');
CREATE TABLE Buttocks (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Buttocks VALUES (1, 'Glute Bridge', 'Lie on the back with knees bent and lift the hips. 15 times.', 'exercise');
INSERT INTO Buttocks VALUES (2, 'Fire Hydrant', 'On hands and knees, lift one bent leg out to the side. 12 times each side.', 'exercise');
CREATE TABLE Legs_and_buttocks (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Legs_and_buttocks VALUES (1, 'Lunges', 'Step forward and bend both knees, then step back. 10 times each leg.', 'exercise');
INSERT INTO Legs_and_buttocks VALUES (2, 'Sumo Squats', 'Squat with the feet wide and the toes turned out. 15 times.', 'exercise');
CREATE TABLE Legs_chest_and_core (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Legs_chest_and_core VALUES (1, 'Squats', 'Bend the knees as if to sit, then stand up. 15 times.', 'exercise');
INSERT INTO Legs_chest_and_core VALUES (2, 'Push-ups', 'Lower the straight body to the floor and push back up. 10 times.', 'exercise');
CREATE TABLE Upper_body_workout (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Upper_body_workout VALUES (1, 'Push-ups', 'Lower the straight body to the floor and push back up. 10 times.', 'exercise');
INSERT INTO Upper_body_workout VALUES (2, 'Tricep Dips', 'With the hands on a chair behind you, bend and straighten the elbows. 12 times.', 'exercise');
CREATE TABLE Strengten_your_body (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Strengten_your_body VALUES (1, 'Plank', 'Hold the body straight on the forearms and toes. 40 seconds.', 'exercise');
INSERT INTO Strengten_your_body VALUES (2, 'Squats', 'Bend the knees as if to sit, then stand up. 20 times.', 'exercise');
CREATE TABLE Strengthen_your_body_two (id INTEGER PRIMARY KEY, name TEXT, description TEXT, image TEXT);
INSERT INTO Strengthen_your_body_two VALUES (1, 'Mountain Climbers', 'In a push-up position, drive the knees to the chest in turn. 30 seconds.', 'exercise');
INSERT INTO Strengthen_your_body_two VALUES (2, 'Burpees', 'Squat, jump the feet back, jump them in again and jump up. 10 times.', 'exercise');

-- Yoga categories (getMainCategories): id, category_id, name
CREATE TABLE main_category (id INTEGER PRIMARY KEY, category_id INTEGER, name TEXT);
INSERT INTO main_category VALUES (1, 1, 'Back Pain');
INSERT INTO main_category VALUES (2, 2, 'Diabetes');
INSERT INTO main_category VALUES (3, 3, 'Stress');
INSERT INTO main_category VALUES (4, 4, 'Weight Loss');

-- Asanas (getYogaAsanas): id, category_id, name, method, benefit, image
CREATE TABLE yogasan (id INTEGER PRIMARY KEY, category_id INTEGER, name TEXT, method TEXT, benefit TEXT, image TEXT);
INSERT INTO yogasan VALUES (1, 1, 'Bhujangasana', 'Lie on the stomach, hands under the shoulders, and lift the chest while the hips stay down.', 'Strengthens the spine and eases back pain.', 'bhujanagasana');
INSERT INTO yogasan VALUES (2, 1, 'Setu Bandhasana', 'Lie on the back with knees bent and lift the hips, the shoulders staying on the floor.', 'Stretches the back and opens the chest.', 'setubandhasan');
INSERT INTO yogasan VALUES (3, 1, 'Ardha Matsyendrasana', 'Sit with one leg crossed over the other and twist toward the raised knee.', 'Keeps the spine supple.', 'ardha_matsyendrasana');
INSERT INTO yogasan VALUES (4, 2, 'Paschimottanasana', 'Sit with the legs straight and bend forward to hold the feet.', 'Stimulates the pancreas and calms the mind.', 'paschimottanasana');
INSERT INTO yogasan VALUES (5, 2, 'Halasana', 'Lie on the back and swing the legs over the head until the toes touch the floor.', 'Helps keep blood sugar in check.', 'halasan');
INSERT INTO yogasan VALUES (6, 2, 'Kapalbhati', 'Sit straight and breathe out sharply through the nose, letting the breath in come by itself.', 'Improves digestion and metabolism.', 'kapalbharti');
INSERT INTO yogasan VALUES (7, 3, 'Shavasana', 'Lie flat on the back, arms by the sides, and relax every part of the body.', 'Relieves stress and tiredness.', 'savasana');
INSERT INTO yogasan VALUES (8, 3, 'Vrikshasana', 'Stand on one leg with the other foot on the inner thigh and the palms joined overhead.', 'Improves balance and focus.', 'vrikshasan');
INSERT INTO yogasan VALUES (9, 4, 'Naukasana', 'Sit, lean back and lift the straight legs so the body forms a V.', 'Tones the belly muscles.', 'naukasan');
INSERT INTO yogasan VALUES (10, 4, 'Tadasana', 'Stand tall, raise the arms overhead and stretch up on the toes.', 'Improves posture and stretches the whole body.', 'tadasan');
INSERT INTO yogasan VALUES (11, 4, 'Pawanmuktasana', 'Lie on the back and hug both knees to the chest.', 'Helps digestion and burns belly fat.', 'pawanmuktasan');

-- Health articles (getHealthArticles): id, title, description, image
CREATE TABLE health_article (id INTEGER PRIMARY KEY, title TEXT, description TEXT, image TEXT);
INSERT INTO health_article VALUES (1, 'Drink Enough Water', 'Most adults need about eight glasses of water a day, more in hot weather or after exercise. Water keeps the body cool, helps digestion and keeps the kidneys healthy.', 'health_article');
INSERT INTO health_article VALUES (2, 'Walk Every Day', 'A brisk 30-minute walk a day strengthens the heart, helps control weight and lifts the mood.', 'health_article');
INSERT INTO health_article VALUES (3, 'Sleep Well', 'Seven to eight hours of sleep lets the body repair itself. Keep regular hours and put the phone away before bed.', 'health_article');

-- The user's details (insertUserInfo, getUserInfoCursor): username, phone, email, address; empty until onboarding
CREATE TABLE user_info (username TEXT, phone TEXT, email TEXT, address TEXT);

-- The running calorie total (getTotal, setTotal, resetTotal): exactly one row
CREATE TABLE mydata (total TEXT);
INSERT INTO mydata VALUES ('0');

-- Medicine reminders: medicine, desc, alarmtime (one "dd/MM/yyyy HH:mm" line per alarm),
-- randomalerm (the alarms' request codes, one line each); empty until the user adds a medicine
CREATE TABLE medicine (medicine TEXT, desc TEXT, alarmtime TEXT, randomalerm TEXT);

COMMIT;
